/*
 * Long-press handler for the PIN keypad's clear key: it wipes the whole entered code and tells the
 * dialog the length is now zero.
 */
package app.fingerprint;

import android.view.View;

public final class ClearLongClickListener implements View.OnLongClickListener {
    public final PinDialogFragment fragment;

    public ClearLongClickListener(PinDialogFragment pinDialogFragment) {
        this.fragment = pinDialogFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        PinDialogFragment pinDialogFragment = this.fragment;
        pinDialogFragment.codeView.clearCode();
        PinDialogFragment.updateForCodeLength(pinDialogFragment, 0);
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
