package results;

import com.google.android.gms.internal.measurement.t4_2;

/** The answer of a PIN key store or cipher step: a value, or the error that stopped it. */
public class PinResult {
    public final Object value;
    public final t4_2 error;

    public PinResult(Object value) {
        this.value = value;
        this.error = null;
    }

    public PinResult(t4_2 error) {
        this.value = null;
        this.error = error;
    }
}
