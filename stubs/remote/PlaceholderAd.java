// Stand-in for a served ad: a plain placeholder that shows as a full-screen "Ad" dialog and reports shown and dismissed.
package remote;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import wrap.RemoteWrapper;

public final class PlaceholderAd implements AppOpenAdRemote {
    public final String format;
    public Dialog dialog;

    public PlaceholderAd(String format) {
        this.format = format;
    }

    @Override
    public void E2(RemoteWrapper activity, final ShowCallbackHolder callbacks) {
        Activity host = (Activity) activity.unwrap();
        TextView label = new TextView(host);
        label.setText("Ad");
        dialog = new Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(label);
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (callbacks.a != null) {
                    callbacks.a.onAdDismissedFullScreenContent();
                }
            }
        });
        dialog.show();
        // Only shown and dismissed are reported in this stub; the SDK also calls onAdImpression
        // when a real ad is shown.
        if (callbacks.a != null) {
            callbacks.a.onAdShowedFullScreenContent();
        }
    }
}
