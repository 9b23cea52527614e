// Stand-in for Play Billing's log-event factory: failure events (b) and success events (c).
package media;

import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.gms.internal.play_billing.n2_2;

public final class f_2 {

    public static k2_2 b(int reason, int operation, g1.f_2 result) {
        return new k2_2(reason, operation, result.a, result.b);
    }

    public static n2_2 c(int operation) {
        return new n2_2(operation);
    }
}
