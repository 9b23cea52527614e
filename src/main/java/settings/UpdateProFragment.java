/*
 * Inflates the upgrade layout and wires its buy button. Each click builds a fresh b_2 around the
 * activity and an x_2, then launches the flow.
 */
package settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import a2.x_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telravio.lockimagevideo.R;

import media.b_2;

/**
 * The upgrade page ("Update pro"). Buy starts the purchase with the billing client, whose
 * purchases listener keeps the "ipuser" flag from the store's answer.
 */
public final class UpdateProFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_update_pro, container, false);
        root.findViewById(R.id.btnBuy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = requireActivity();
                // The client lives only inside this handler; nothing keeps it on the fragment once
                // launchBillingFlow returns.
                b_2 billingClient = new b_2(activity, new x_2(activity));
                billingClient.launchBillingFlow(activity);
            }
        });
        return root;
    }
}
