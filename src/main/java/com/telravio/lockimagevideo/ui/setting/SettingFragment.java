/*
 * Main settings screen that inflates the settings layout. Taps on rate-us, about-us and
 * change-password all go to one SettingClickListener type, told apart by modes 0, 1 and 2. On
 * resume it hides the host's ad banner.
 */
package com.telravio.lockimagevideo.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telravio.lockimagevideo.MainActivity;
import com.telravio.lockimagevideo.R;

import settings.SettingClickListener;
import settings.SettingViewModel;

import viewmodel.ModelProvider;

public class SettingFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container,
                        Bundle savedInstanceState) {
        // The view model is fetched from this fragment's store, but the instance is not kept in a
        // field.
        new ModelProvider((ViewModelStoreOwner) this).get(SettingViewModel.class);
        View root = inflater.inflate(R.layout.fragment_setting, container, false);
        AppCompatTextView tvRateUs = root.findViewById(R.id.tvRateUs);
        TextView tvAboutUs = root.findViewById(R.id.tvAboutUs);

        tvRateUs.setOnClickListener(new SettingClickListener(this, 0));

        tvAboutUs.setOnClickListener(new SettingClickListener(this, 1));

        LinearLayout layoutChangePass = root.findViewById(R.id.layoutChangePass);
        layoutChangePass.setOnClickListener(new SettingClickListener(this, 2));

        return root;
    }

    @Override
    public final void onResume() {
        // Setting mCalled stands in for super.onResume, which the fragment framework checks for
        // after onResume returns; without it a SuperNotCalledException is thrown. The banner call
        // that follows needs the host to be a MainActivity.
        mCalled = true;
        ((MainActivity) getActivity()).updateAdBannerVisibility(false);
    }
}
