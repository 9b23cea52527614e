/*
 * Wires a keypad PIN screen. Each of the digit, delete, fingerprint and next buttons gets a
 * KeypadClickListener with its own kind, the code view reports through a PinListener, and which
 * buttons are visible follows the code length. config must be set before the view is created,
 * because onCreateView ends with applyConfig(config). The typed code, the confirmation and the
 * saved encoded code live in public fields that the listeners read and write.
 */
package app.fingerprint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import applock.ui.FabMenuListener;

import com.beautycoder.pflockscreen.views.PFCodeView;
import com.telravio.lockimagevideo.R;

import m8.u4_2;
import pindialog.PinDialogConfig;

/**
 * The PIN screen: a row of code boxes over a keypad. In set-code mode (config mode 0) a full code
 * shows the next button, which asks for the code again and then hands the encrypted code to
 * initCallback; in unlock mode a full code is checked at once against encodedCode.
 */
public final class PinDialogFragment extends Fragment {
    /**
     * All ten digit buttons share one kind-0 listener.
     */
    private static final int[] DIGIT_BUTTONS = {R.id.button_0, R.id.button_1, R.id.button_2,
            R.id.button_3, R.id.button_4, R.id.button_5, R.id.button_6, R.id.button_7,
            R.id.button_8, R.id.button_9};

    public PinDialogConfig config;
    /**
     * True in set-code mode; it decides which of the fingerprint and next buttons may appear.
     */
    public boolean createMode;
    // The code typed so far, the first entry while it is being confirmed, and the saved one.
    public String code = "";
    public String codeToConfirm = "";
    public String encodedCode = "";
    /**
     * When null, a correct code leaves the screen open, because ResultObserver only closes the
     * screen through this listener.
     */
    public FabMenuListener loginListener;
    /**
     * Receives the encrypted new code in set-code mode, so it must be set before a new code is
     * confirmed.
     */
    public u4_2 initCallback;
    public View.OnClickListener forgotPasswordListener;
    public TextView titleView;
    public PFCodeView codeView;
    public View deleteButton;
    public View fingerprintButton;
    public View nextButton;
    public TextView forgotPasswordView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pin, container, false);
        titleView = view.findViewById(R.id.title_text_view);
        codeView = view.findViewById(R.id.code_view);
        deleteButton = view.findViewById(R.id.button_delete);
        fingerprintButton = view.findViewById(R.id.button_finger_print);
        nextButton = view.findViewById(R.id.button_next);
        forgotPasswordView = view.findViewById(R.id.button_forgot_password);

        KeypadClickListener digitListener = new KeypadClickListener(0, this);
        for (int id : DIGIT_BUTTONS) {
            view.findViewById(id).setOnClickListener(digitListener);
        }
        deleteButton.setOnClickListener(new KeypadClickListener(1, this));
        // A long press on delete has its own listener, apart from the single-digit delete click.
        deleteButton.setOnLongClickListener(new ClearLongClickListener(this));
        fingerprintButton.setOnClickListener(new KeypadClickListener(2, this));
        nextButton.setOnClickListener(new KeypadClickListener(3, this));
        // forgotPasswordListener is read only here, so it must be assigned before the view is
        // created; changing it later has no effect.
        forgotPasswordView.setOnClickListener(forgotPasswordListener);
        codeView.setListener(new PinListener(this));
        // Applied last, after every view field is set, because applyConfig writes to those views.
        applyConfig(config);
        return view;
    }

    /** Takes the mode from the config and, once the view exists, its title, length and texts. */
    public final void applyConfig(PinDialogConfig config) {
        // The mode is stored even without a view, so the field is already right when the view is
        // made later.
        createMode = config.mode == 0;
        // titleView stands in for all views: before onCreateView has run, only the mode is stored.
        if (titleView == null) {
            return;
        }
        titleView.setText(config.title);
        codeView.setCodeLength(config.pinLength);
        forgotPasswordView.setText(config.forgotPasswordText);
        // A null text hides the link, while an empty non-null text leaves it visible.
        forgotPasswordView.setVisibility(config.forgotPasswordText != null ? View.VISIBLE : View.GONE);
        // Refreshes the buttons for any digits already in the code view, because the new config
        // may change the mode and the full length.
        updateForCodeLength(this, codeView.mCode.length());
    }

    /**
     * Delete shows only while there is a digit to remove; the fingerprint button only on an empty
     * code in unlock mode; the next button only on a full code in set-code mode.
     */
    public static void updateForCodeLength(PinDialogFragment fragment, int length) {
        fragment.deleteButton.setVisibility(length > 0 ? View.VISIBLE : View.INVISIBLE);
        fragment.fingerprintButton.setVisibility(length == 0 && !fragment.createMode ? View.VISIBLE : View.INVISIBLE);
        // With pinLength 4 in set-code mode, next shows only at length 4. At length 0 in unlock
        // mode, delete is hidden and fingerprint is shown. INVISIBLE keeps each button's space, so
        // the layout does not shift.
        boolean full = fragment.createMode && length == fragment.config.pinLength;
        fragment.nextButton.setVisibility(full ? View.VISIBLE : View.INVISIBLE);
    }
}
