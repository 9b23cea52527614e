/*
 * Links the code view to its PIN screen; the fragment field is how ResultObserver kind 0 reaches
 * that screen.
 */
package app.fingerprint;

import pincode.CodeEntryListener;

/** The code view's listener: the keypad hands a completed code to this PIN screen. */
public final class PinListener implements CodeEntryListener {
    public final PinDialogFragment fragment;

    public PinListener(PinDialogFragment fragment) {
        this.fragment = fragment;
    }
}
