/*
 * Receives a PinResult and, when it arrives, either shows a toast on error or puts a 4-digit PIN
 * dialog fragment into container_view on the lock activity. The Boolean value chooses between
 * unlocking with the stored code (true) and setting a new code (false). Only the unlock path gets
 * the stored code, the login listener and forgot-password handling. Null results are ignored.
 */
package applock.ui;

import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import callbacks.FragmentClickListener;

import com.telravio.lockimagevideo.MAppLockActivity;
import com.telravio.lockimagevideo.R;

import app.fingerprint.PinDialogFragment;
import pindialog.PinDialogBuilder;
import pindialog.PinDialogConfig;
import results.PinResult;
import results.ValuePair;

public final class PinInfoObserver implements Observer {
    public final MAppLockActivity activity;

    public PinInfoObserver(MAppLockActivity mAppLockActivity) {
        this.activity = mAppLockActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PinResult pinResult = (PinResult) obj;
        if (pinResult != null) {
            ValuePair error = pinResult.error;
            MAppLockActivity mAppLockActivity = this.activity;
            if (error != null) {
                Toast.makeText(mAppLockActivity, mAppLockActivity.getResources().getString(R.string.can_not_get_pin_info), Toast.LENGTH_SHORT).show();
            } else {
                // The Boolean becomes 0 or 1, which serves as both the branch flag and the
                // builder's mode. The cast assumes that value is a non-null Boolean whenever error
                // is null.
                int booleanValue = ((Boolean) pinResult.value).booleanValue() ? 1 : 0;
                PinDialogBuilder pinDialogBuilder = new PinDialogBuilder(mAppLockActivity);
                pinDialogBuilder.title = booleanValue != 0 ? mAppLockActivity.getResources().getString(R.string.unlock_with_pincode) : mAppLockActivity.getResources().getString(R.string.set_pin_code);
                pinDialogBuilder.pinLength = 4;
                // Both modes ask for the PIN twice, with confirmTitle as the prompt for the second
                // entry.
                pinDialogBuilder.confirmRequired = true;
                pinDialogBuilder.confirmTitle = mAppLockActivity.getResources().getString(R.string.confirm_pin_code);
                pinDialogBuilder.cancelable = false;
                PinDialogFragment pinDialogFragment = new PinDialogFragment();
                pinDialogBuilder.mode = booleanValue;
                // A code already exists: unlock with it instead of setting a new one.
                if (booleanValue != 0) {
                    // The stored code is read from the private (mode 0) "settings_pref"
                    // preferences under the key "code".
                    pinDialogFragment.encodedCode = mAppLockActivity.getSharedPreferences("settings_pref", 0).getString("code", "");
                    pinDialogFragment.loginListener = mAppLockActivity.lockReceiver;
                    pinDialogBuilder.forgotPasswordText = mAppLockActivity.getResources().getString(R.string.forgot_password);
                    pinDialogFragment.forgotPasswordListener = new FragmentClickListener(6, mAppLockActivity);
                }
                // The config is saved on the fragment and applied to it in the same expression.
                pinDialogFragment.applyConfig(pinDialogFragment.config = new PinDialogConfig(pinDialogBuilder));
                pinDialogFragment.initCallback = mAppLockActivity.initCallback;
                FragmentManager fragmentManager = mAppLockActivity.getSupportFragmentManager();
                fragmentManager.getClass();
                // Builds the transaction directly and replaces whatever container_view holds. It
                // is not added to the back stack. commitInternal(false) behaves like commit(), so
                // it throws if the activity state has already been saved.
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.replace(R.id.container_view, pinDialogFragment, null);
                transaction.commitInternal(false);
            }
        }
    }
}
