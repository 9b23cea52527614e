/*
 * An either-or holder: each constructor sets one field and leaves the other null, so a non-null
 * error marks a failure, and value is null whenever error is set.
 */
package results;

/** The answer of a PIN key store or cipher step: a value, or the error that stopped it. */
public class PinResult {
    public final Object value;
    public final ValuePair error;

    public PinResult(Object value) {
        this.value = value;
        this.error = null;
    }

    public PinResult(ValuePair error) {
        this.value = null;
        this.error = error;
    }
}
