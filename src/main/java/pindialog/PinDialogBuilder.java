/*
 * A mutable holder with public fields and defaults: a four-digit PIN, empty titles, cancelable on
 * and mode 0. The context argument is not kept.
 */
package pindialog;

import android.content.Context;

/** Collects the PIN screen's settings; PinDialogConfig takes them over. */
public final class PinDialogBuilder {
    public String title = "";
    public int pinLength = 4;
    public boolean confirmRequired;
    public String confirmTitle = "";
    public boolean cancelable = true;
    // 0 sets a new code, 1 unlocks with the saved one.
    public int mode;
    public String forgotPasswordText;

    public PinDialogBuilder(Context context) {
    }
}
