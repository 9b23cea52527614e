package security;

import com.google.android.gms.internal.measurement.t4_2;

/** The key store check's answer; the same thing as results.PinResult. */
public class PinResult extends results.PinResult {
    public PinResult(Object value) {
        super(value);
    }

    public PinResult(t4_2 error) {
        super(error);
    }
}
