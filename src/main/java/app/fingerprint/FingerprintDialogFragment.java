/*
 * Dialog for fingerprint sign-in. onCreate retains the instance and sets the style and theme.
 * onCreateView inflates the layout, wires the cancel button to KeypadClickListener action 4, and
 * builds the FingerprintCallback that owns the icon and status views along with pinHost. onResume
 * starts listening when hardware is present and fingerprints are enrolled, storing the cancel
 * token on the callback; onPause cancels that token. pinHost must be set before the view is
 * created, because the callback takes it at that point.
 */
package app.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.telravio.lockimagevideo.R;

import biometrics.AuthCallbackAdapter;
import biometrics.FingerprintApi;
import biometrics.FingerprintHelper;
import cancellation.CancelToken;
import cancellation.SignalFactory;
import results.ValuePair;
import shared.SharedUtils;
import strictmode.RetainInstanceViolation;
import strictmode.StrictModeChecker;
import strictmode.StrictModeFlag;
import strictmode.StrictModePolicy;

public class FingerprintDialogFragment extends DialogFragment {
    public Button cancelButton;
    public View fingerprintContainer;
    /**
     * Fixed at 1, so the (stage ^ 1) == 0 test in onResume always passes.
     */
    public final int stage = 1;
    /**
     * Pair of the keypad listener that opened this dialog and the dialog itself;
     * FingerprintRunnable casts its two parts back to those types.
     */
    public ValuePair pinHost;
    public FingerprintCallback uiState;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retain this instance across configuration changes
        // The violation is always logged. It is passed to the policy only when retain-instance
        // detection is on and shouldHandle agrees.
        RetainInstanceViolation violation = new RetainInstanceViolation(1, this);
        StrictModeChecker.logViolation(violation);
        StrictModePolicy policy = StrictModeChecker.policyFor(this);
        if (policy.flags.contains(StrictModeFlag.DETECT_RETAIN_INSTANCE_USAGE) && StrictModeChecker.shouldHandle(policy, getClass(), RetainInstanceViolation.class)) {
            StrictModeChecker.handle(policy, violation);
        }
        // These are the same steps as setRetainInstance(true): the fragment registers with the
        // manager's non-config state if attached, and otherwise a flag records the change for when
        // it is attached.
        this.mRetainInstance = true;
        FragmentManager fragmentManager = this.mFragmentManager;
        if (fragmentManager != null) {
            fragmentManager.mNonConfig.addRetainedFragment(this);
        } else {
            this.mRetainInstanceChangedWhileDetached = true;
        }
        // Plain style with the Material light dialog theme
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 16974393");
        }
        mStyle = 0;
        mTheme = 16974393;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // mDialog already exists here, because DialogFragment creates it while the layout inflater
        // is obtained, before onCreateView.
        this.mDialog.setTitle(getResources().getString(R.string.sign_in_pf));
        View view = inflater.inflate(R.layout.view_pf_fingerprint_dialog_container, container,
                false);

        cancelButton = view.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(
                new KeypadClickListener(4, this));
        fingerprintContainer = view.findViewById(R.id.fingerprint_container);

        FingerprintHelper helper = new FingerprintHelper(getContext(), 0);
        this.uiState = new FingerprintCallback(
                helper,
                (ImageView)view.findViewById(R.id.fingerprint_icon),
                (TextView)view.findViewById(R.id.fingerprint_status),
                this.pinHost
        );

        if (SharedUtils.ordinalOf(stage) == 0) {
            cancelButton.setText(R.string.cancel_pf);
            // The container is made visible only on this branch; otherwise the layout's own
            // visibility stands.
            fingerprintContainer.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public final void onPause() {
        // These overrides do not call super, so they set mCalled themselves; FragmentManager
        // throws SuperNotCalledException when it is still false after the callback.
        this.mCalled = true;
        FingerprintCallback callback = this.uiState;
        // Cancels only while a listen is in progress; a second onPause finds null and does
        // nothing.
        if (callback.cancellation != null) {
            callback.cancelled = true;
            callback.cancellation.cancel();
            callback.cancellation = null;
        }
    }

    @Override
    public final void onResume() {
        boolean canListen = false;
        this.mCalled = true;
        if ((stage ^ 1) == 0) {
            FingerprintCallback callback = this.uiState;
            FingerprintHelper dialogState = callback.dialogState;
            FingerprintManager manager = FingerprintApi.getManager(dialogState.context);
            // Enrollment is checked only when hardware is detected; a null manager or a failed
            // check leaves canListen false, and no listen starts.
            if (manager != null && FingerprintApi.isHardwareDetected(manager)) {
                manager = FingerprintApi.getManager(dialogState.context);
                canListen = manager != null && FingerprintApi.hasEnrolledFingerprints(manager);
            }
            if (canListen) {
                CancelToken cancellation = new CancelToken();
                // A fresh token is needed each resume, because the one from the last onPause was
                // cancelled and dropped.
                callback.cancellation = cancellation;
                // Clearing the flag lets help messages show again for this listen.
                callback.cancelled = false;
                FingerprintManager fingerprintManager =
                        FingerprintApi.getManager(callback.dialogState.context);
                if (fingerprintManager != null) {
                    CancellationSignal cancellationSignal;
                    // Create the signal lazily and cancel it at once if the token was already cancelled
                    synchronized (cancellation) {
                        if (cancellation.signal == null) {
                            CancellationSignal signal = cancellation.signal = SignalFactory.create();
                            if (cancellation.cancelled) {
                                SignalFactory.cancel(signal);
                            }
                        }
                        cancellationSignal = cancellation.signal;
                    }
                    // No crypto object, flags 0 and a null handler, so events arrive on the main
                    // thread and reach the callback through AuthCallbackAdapter.
                    FingerprintApi.authenticate(fingerprintManager, FingerprintApi.wrapCryptoObject(null), cancellationSignal, 0,
                            new AuthCallbackAdapter(callback), null);
                }
                // The icon is reset to the default even when fingerprintManager came back null and
                // no listen began.
                callback.icon.setImageResource(R.drawable.ic_fp_40px_pf);
            }
        }
    }
}
