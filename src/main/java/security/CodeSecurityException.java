/*
 * Adds nothing to its parent, so catching PinSecurityException also catches this subclass.
 */
package security;

/** The PIN cipher's failure as the keypad catches it; the same thing as PinSecurityException. */
public class CodeSecurityException extends PinSecurityException {
    public CodeSecurityException(String message, int code) {
        super(message, code);
    }
}
