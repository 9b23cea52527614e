/*
 * Turns fingerprint authentication events into changes to an icon and a status text.
 * FingerprintDialogFragment builds it in onCreateView and sets cancellation and cancelled in
 * onResume and onPause. Help, failure and error messages show in the warning colour, and resetHint
 * brings the hint back 1600 ms after the latest one. Success shows the success styling and then
 * runs the close action after 200 ms.
 */
package app.fingerprint;

import android.widget.ImageView;
import android.widget.TextView;

import com.telravio.lockimagevideo.R;

import biometrics.FingerprintHelper;
import cancellation.CancelToken;
import common.FingerprintListener;
import results.ValuePair;

public final class FingerprintCallback extends FingerprintListener {
    /**
     * Action 2 restores the hint colour, text and icon. It is kept as one instance so it can be
     * removed and posted again.
     */
    public final FingerprintRunnable resetHint = new FingerprintRunnable(this, 2);
    public final FingerprintHelper dialogState;
    public final ImageView icon;
    public final TextView status;
    public final ValuePair host;
    /**
     * Token for the running authentication: set by the dialog's onResume, then cancelled and
     * cleared in onPause.
     */
    public CancelToken cancellation;
    /**
     * Set in onPause so that help messages arriving after cancellation are dropped.
     */
    public boolean cancelled;

    public FingerprintCallback(FingerprintHelper helper, ImageView imageView, TextView textView, ValuePair host) {
        super(null);
        this.dialogState = helper;
        this.icon = imageView;
        this.status = textView;
        this.host = host;
    }

    @Override
    public final void onHelp(CharSequence charSequence) {
        if (!this.cancelled) {
            showMessage(charSequence);
            this.icon.postDelayed(new FingerprintRunnable(this, 0), 1600);
        }
    }

    @Override
    public final void onFailed() {
        ImageView imageView = this.icon;
        showMessage(imageView.getResources().getString(R.string.fingerprint_not_recognized_pf));
    }

    @Override
    public final void onError(CharSequence charSequence) {
        showMessage(charSequence);
    }

    @Override
    public final void onSuccess() {
        TextView textView = this.status;
        // Removing the pending reset keeps it from overwriting the success text during the 200 ms
        // before the close action runs.
        textView.removeCallbacks(this.resetHint);
        ImageView imageView = this.icon;
        imageView.setImageResource(R.drawable.ic_fingerprint_success_pf);
        textView.setTextColor(textView.getResources().getColor(R.color.success_color, null));
        textView.setText(textView.getResources().getString(R.string.fingerprint_success_pf));
        imageView.postDelayed(new FingerprintRunnable(this, 1), 200);

    }

    public final void showMessage(CharSequence charSequence) {
        this.icon.setImageResource(R.drawable.ic_fingerprint_error_pf);
        TextView textView = this.status;
        textView.setText(charSequence);
        textView.setTextColor(textView.getResources().getColor(R.color.warning_color, null));
        FingerprintRunnable fingerprintRunnable = this.resetHint;
        // Removing first restarts the delay, so the hint returns 1600 ms after the latest message
        // rather than after the first.
        textView.removeCallbacks(fingerprintRunnable);
        textView.postDelayed(fingerprintRunnable, 1600);

    }
}
