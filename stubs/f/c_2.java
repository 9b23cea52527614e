// Stand-in for Play Billing's event logger: failures (I) and successes (J) go to the log, nothing is sent anywhere.
package f;

import android.util.Log;

import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.gms.internal.play_billing.n2_2;

public final class c_2 implements media.g_2 {

    public void I(k2_2 event) {
        Log.d("BillingLogger", event.toString());
    }

    public void J(n2_2 event) {
        Log.d("BillingLogger", event.toString());
    }
}
