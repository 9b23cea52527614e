/*
 * Reacts to PinResult values pushed to it and reaches the PIN screen through the owner listener
 * that matches its kind.
 */
package app.fingerprint;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.telravio.lockimagevideo.R;

import results.PinResult;

/**
 * Kind 0 gets the check of an entered code (owner: the PinListener): a match closes the lock
 * screen with RESULT_OK, anything else tells the user and clears the entry. Kind 1 gets a new
 * code's encryption (owner: the KeypadClickListener) and hands it to the fragment's initCallback.
 */
public final class ResultObserver implements Observer {
    public final int kind;
    public final Object owner;

    public ResultObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        PinResult result = (PinResult) obj;
        // A null value is ignored, so neither a message nor a state change follows it.
        if (result == null) {
            return;
        }
        switch (kind) {
            case 0: {
                PinDialogFragment fragment = ((PinListener) owner).fragment;
                // Success needs both no error and a value of exactly Boolean.TRUE; a null or false
                // value counts as a wrong code.
                if (result.error == null && Boolean.TRUE.equals(result.value)) {
                    if (fragment.loginListener != null) {
                        // loginListener.host must be an Activity. It is that activity, not the
                        // fragment, that gets the result and is closed.
                        Activity activity = (Activity) fragment.loginListener.host;
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                    return;
                }
                Toast.makeText(fragment.getContext(), R.string.wrong_pin_code, Toast.LENGTH_SHORT).show();
                // Both the fragment's copy and the code view are cleared, so the next attempt
                // starts from empty.
                fragment.code = "";
                fragment.codeView.clearCode();
                return;
            }
            default: {
                PinDialogFragment fragment = (PinDialogFragment) ((KeypadClickListener) owner).fragment;
                // On an error, initCallback is not called and the user only sees the message.
                if (result.error != null) {
                    Toast.makeText(fragment.getContext(), R.string.can_not_get_pin_info, Toast.LENGTH_SHORT).show();
                    return;
                }
                // value must be a String here, and initCallback must have been set.
                fragment.initCallback.onCodeCreated((String) result.value);
            }
        }
    }
}
