/*
 * Runs the delayed steps for FingerprintCallback, chosen by action. Actions 0 and 1 reach the
 * login listener through host.first, the KeypadClickListener whose fragment is the PIN dialog.
 * Action 1 also dismisses the dialog held in host.second. Any other value resets the status to the
 * hint.
 */
package app.fingerprint;

import android.app.Activity;
import android.widget.TextView;

import com.telravio.lockimagevideo.MAppLockActivity;
import com.telravio.lockimagevideo.R;

import applock.ui.FabMenuListener;
import results.ValuePair;

public final class FingerprintRunnable implements Runnable {
    /**
     * 0 is posted after a help message, 1 after success, and 2 is the reset hint.
     */
    public final int action;
    public final FingerprintCallback owner;

    public FingerprintRunnable(FingerprintCallback fingerprintCallback, int i) {
        this.action = i;
        this.owner = fingerprintCallback;
    }

    @Override
    public final void run() {
        int i = this.action;
        FingerprintCallback callback = this.owner;
        switch (i) {
            case 0:
                FabMenuListener listener = ((PinDialogFragment)((KeypadClickListener)callback.host.first).fragment).loginListener;
                return;
            case 1:
                ValuePair hostHolder = callback.host;
                FabMenuListener fabMenuListener = ((PinDialogFragment)((KeypadClickListener)hostHolder.first).fragment).loginListener;
                if (fabMenuListener != null) {
                    // On success, when a login listener is set, the activity gets RESULT_OK and
                    // finishes. The dialog is dismissed either way.
                    Activity appCompatActivity = (MAppLockActivity) fabMenuListener.host;
                    appCompatActivity.setResult(Activity.RESULT_OK);
                    appCompatActivity.finish();
                }
                ((FingerprintDialogFragment)hostHolder.second).dismissInternal(false, false);
                return;
            default:
                TextView textView = callback.status;
                // The hint colour, the hint text and the default icon undo what showMessage set.
                textView.setTextColor(textView.getResources().getColor(R.color.hint_color, null));
                TextView textView2 = callback.status;
                textView2.setText(textView2.getResources().getString(R.string.fingerprint_hint_pf));
                callback.icon.setImageResource(R.drawable.ic_fp_40px_pf);
                return;
        }
    }
}
