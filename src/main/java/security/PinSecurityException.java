/*
 * A checked exception that carries an int code beside its message. getFailure turns both into a
 * kind-28 ValuePair, with the code boxed as first and the message as second.
 */
package security;

import results.ValuePair;

/**
 * A failure of the PIN key store or cipher, with its error code (100101 load, 100102 lookup, ...).
 */
public class PinSecurityException extends Exception {
    public final int code;

    public PinSecurityException(String message, int code) {
        super(message);
        this.code = code;
    }

    /** The failure as the error a PinResult carries: kind 28 holding the code and the message. */
    public final ValuePair getFailure() {
        return new ValuePair(Integer.valueOf(this.code), getMessage(), 28);
    }
}
