/*
 * A snapshot of a PinDialogBuilder: the constructor copies each field into a final one, so later
 * edits to the builder never reach a config already made. The builder's confirm fields arrive here
 * renamed as newCodeValidation and newCodeValidationTitle.
 */
package pindialog;

/** The PIN screen's settings as the builder held them when the config was made. */
public final class PinDialogConfig {
    public final String title;
    public final int pinLength;
    public final boolean newCodeValidation;
    public final String newCodeValidationTitle;
    public final int mode;
    public final String forgotPasswordText;
    public final boolean cancelable;

    public PinDialogConfig(PinDialogBuilder builder) {
        this.title = builder.title;
        this.pinLength = builder.pinLength;
        this.newCodeValidation = builder.confirmRequired;
        this.newCodeValidationTitle = builder.confirmTitle;
        this.mode = builder.mode;
        this.forgotPasswordText = builder.forgotPasswordText;
        this.cancelable = builder.cancelable;
    }
}
