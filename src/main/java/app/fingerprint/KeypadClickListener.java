/*
 * Click handler shared by the PIN dialog and the fingerprint dialog, with action choosing the
 * behaviour: 0 a one-character key, 1 delete, 2 the fingerprint button, 3 the next button, and
 * anything else the fingerprint dialog's cancel button. Key and delete edit the PFCodeView's code
 * and its checkbox dots directly, then call PinDialogFragment.updateForCodeLength. A full code, or
 * a confirmed new code, is passed through the static w0_2.V object and wrapped in a PinResult on a
 * LiveData that a ResultObserver watches. The fragment must be a PinDialogFragment for actions 0
 * to 3 and a FingerprintDialogFragment otherwise.
 */
package app.fingerprint;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.w0_2;

import com.beautycoder.pflockscreen.views.PFCodeView;
import com.telravio.lockimagevideo.MAppLockActivity;
import com.telravio.lockimagevideo.R;

import biometrics.FingerprintApi;
import livedata.ResultLiveData;
import pincode.CodeEntryListener;
import results.PinResult;
import results.ValuePair;
import security.CodeSecurityException;
import shared.SharedUtils;

public final class KeypadClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public KeypadClickListener(int i, Fragment fragment) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only actions 0 and 3 use this object.
        w0_2 singletonHolder = w0_2.V;
        int i = this.action;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                if (view instanceof TextView) {
                    String textValue = ((TextView) view).getText().toString();
                    // Keys whose text is not exactly one character are ignored, and the length
                    // update is skipped too.
                    if (textValue.length() != 1) {
                        return;
                    }
                    PFCodeView cv = ((PinDialogFragment) fragment).codeView;
                    // Once the code reaches mCodeLength, further keys add nothing, but the length
                    // update below still runs.
                    if (cv.mCode.length() != cv.mCodeLength) {
                        ((CheckBox) cv.mCodeViews.get(cv.mCode.length())).toggle();
                        cv.mCode = SharedUtils.concat(new StringBuilder(), cv.mCode, textValue);
                        // Reaching full length (for example "1234" of 4) notifies the listener
                        // once, at the moment the code fills.
                        if (cv.mCode.length() == cv.mCodeLength) {
                            CodeEntryListener keypadButtonListener = cv.mListener;
                            if (keypadButtonListener != null) {
                                String code = cv.mCode;
                                PinListener pinListener = (PinListener) keypadButtonListener;
                                PinDialogFragment pinDialogFragment = pinListener.fragment;
                                // In create mode the code is only kept and Next is shown; the
                                // check happens later in action 3.
                                if (pinDialogFragment.createMode) {
                                    pinDialogFragment.nextButton.setVisibility(View.VISIBLE);
                                    pinDialogFragment.code = code;
                                } else {
                                    pinDialogFragment.code = code;
                                    String savedCode = pinDialogFragment.encodedCode;
                                    String enteredCode = pinDialogFragment.code;

                                    LiveData result = new ResultLiveData();
                                    try {
                                        // The saved encodedCode goes through D and the outcome is
                                        // compared with the entered code; a CodeSecurityException
                                        // yields a failure result instead.
                                        String decoded = singletonHolder.D(savedCode);
                                        result.setValue(new PinResult(Boolean.valueOf(decoded.equals(enteredCode))));
                                    } catch (CodeSecurityException exception) {
                                        result.setValue(new PinResult(exception.getFailure()));
                                    }

                                    // The value is set before observing, and LiveData still
                                    // delivers it once the fragment is at least started;
                                    // ResultObserver action 0 handles it.
                                    result.observe(pinDialogFragment, new ResultObserver(0, pinListener));
                                }
                            }
                        }
                    }
                    PinDialogFragment.updateForCodeLength((PinDialogFragment) fragment, cv.mCode.length());
                }
                return;
            case 1:
                PFCodeView cv3 = ((PinDialogFragment) fragment).codeView;
                CodeEntryListener keypadButtonListener2 = cv3.mListener;
                if (keypadButtonListener2 != null) {
                    PinDialogFragment pinDialogFragment2 = ((PinListener) keypadButtonListener2).fragment;
                    if (pinDialogFragment2.createMode) {
                        // Deleting makes a full code incomplete, so in create mode Next is hidden
                        // before the empty check.
                        pinDialogFragment2.nextButton.setVisibility(View.INVISIBLE);
                    }
                }
                if (cv3.mCode.length() != 0) {
                    String replaceString = cv3.mCode;
                    // Drops the last character, e.g. "123" becomes "12", then toggles dot 2, the
                    // one just freed; an empty code is left alone.
                    cv3.mCode = replaceString.substring(0, replaceString.length() - 1);
                    ((CheckBox) cv3.mCodeViews.get(cv3.mCode.length())).toggle();
                }
                PinDialogFragment.updateForCodeLength((PinDialogFragment) fragment, (cv3.mCode.length()));
                return;
            case 2:
                FingerprintManager manager = FingerprintApi.getManager(
                        ((PinDialogFragment) fragment).getActivity());
                // Without hardware the button does nothing; without enrolled fingerprints an alert
                // offers the system settings instead.
                if (manager == null || !FingerprintApi.isHardwareDetected(manager)) {
                    return;
                }
                FingerprintManager manager2 = FingerprintApi.getManager(
                        ((PinDialogFragment) fragment).getActivity());
                if (manager2 == null || !FingerprintApi.hasEnrolledFingerprints(manager2)) {
                    new AlertDialog.Builder(((PinDialogFragment) fragment).getContext())
                            .setTitle(R.string.no_fingerprints_title_pf)
                            .setMessage(R.string.no_fingerprints_message_pf)
                            .setCancelable(true)
                            .setNegativeButton(R.string.cancel_pf, null)
                            .setPositiveButton(R.string.settings_pf,
                                    new SettingsClickListener((PinDialogFragment) fragment))
                            .create().show();
                } else {
                    FingerprintDialogFragment fingerprintDialogFragment = new FingerprintDialogFragment();
                    fingerprintDialogFragment.show(((PinDialogFragment) fragment).mFragmentManager, "FingerprintDialogFragment");
                    // show() only commits a transaction, so pinHost is in place by the time the
                    // dialog's view and callback are created.
                    fingerprintDialogFragment.pinHost = new ValuePair(this,
                            fingerprintDialogFragment, 27);
                }
                return;
            case 3:
                // With validation on, the first Next stores the code as codeToConfirm, clears the
                // entry and shows the validation title.
                if (((PinDialogFragment) fragment).config.newCodeValidation && TextUtils.isEmpty(((PinDialogFragment) fragment).codeToConfirm)) {
                    ((PinDialogFragment) fragment).codeToConfirm = ((PinDialogFragment) fragment).code;
                    ((PinDialogFragment) fragment).code = "";
                    ((PinDialogFragment) fragment).codeView.clearCode();
                    ((PinDialogFragment) fragment).titleView.setText(
                            ((PinDialogFragment) fragment).config.newCodeValidationTitle);
                    return;
                }
                // A mismatch shows a toast, restores the title and clears the entry but keeps
                // codeToConfirm, so the next press compares against the same first code.
                if (((PinDialogFragment) fragment).config.newCodeValidation &&
                        !TextUtils.isEmpty(((PinDialogFragment) fragment).codeToConfirm) &&
                        !((PinDialogFragment) fragment).code.equals(((PinDialogFragment) fragment).codeToConfirm)) {
                    AppCompatActivity appCompatActivity = (MAppLockActivity) ((PinDialogFragment) fragment).initCallback.target;
                    Toast.makeText(appCompatActivity, appCompatActivity.getResources().
                            getString(R.string.code_validation_error), Toast.LENGTH_SHORT).show();
                    ((PinDialogFragment) fragment).titleView.setText(((PinDialogFragment) fragment).config.title);
                    ((PinDialogFragment) fragment).code = "";
                    ((PinDialogFragment) fragment).codeView.clearCode();
                    return;
                }


                ((PinDialogFragment) fragment).codeToConfirm = "";
                Context context = ((PinDialogFragment) fragment).getContext();
                String newCode = ((PinDialogFragment) fragment).code;

                LiveData result2 = new ResultLiveData();
                try {
                    // The new code goes through E with the context; both success and a
                    // CodeSecurityException end up as a PinResult for ResultObserver action 1.
                    String encoded = singletonHolder.E(context, newCode);
                    result2.setValue(new PinResult(encoded));
                } catch (CodeSecurityException exception) {
                    result2.setValue(new PinResult(exception.getFailure()));
                }
                result2.observe(fragment, new ResultObserver(1, this));
                return;
            default:
                ((FingerprintDialogFragment) fragment).dismissInternal(false, false);
        }
    }
}
