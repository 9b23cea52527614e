package security;

import com.google.android.gms.internal.measurement.t4_2;

/** The PIN cipher's answer (a checked or encoded code); the same thing as results.PinResult. */
public class SecurityResult extends results.PinResult {
    public SecurityResult(Object value) {
        super(value);
    }

    public SecurityResult(t4_2 error) {
        super(error);
    }
}
