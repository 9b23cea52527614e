// Stand-in for Play Billing's BillingClient: connection state (a: 0 none, 1 connecting, 2 connected, 3 closed); it never holds a purchase.
package media;

import android.content.Context;
import android.os.IBinder;

import java.util.ArrayList;

import f.c_2;

public final class b_2 {
    public int a;
    public final String b = "6.2.1";
    public final Context e;
    public final g_2 f = new c_2();
    public IBinder g;
    public e_2 h;
    public final PurchasesUpdatedListener listener;

    public b_2(Context context, PurchasesUpdatedListener listener) {
        this.e = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * The stand-in store sells nothing: a client that is not connected answers "disconnected", a
     * connected one "unavailable", and the purchases listener hears the same answer with no purchase.
     */
    public g1.f_2 launchBillingFlow(android.app.Activity activity) {
        g1.f_2 result = a == 2 ? h_2.b : h_2.f;
        listener.onPurchasesUpdated(result, null);
        return result;
    }

    /** The stand-in store has no purchases: a connected client answers OK with an empty list. */
    public void queryPurchasesAsync(ResultCallback callback) {
        callback.onResult(a == 2 ? h_2.a : h_2.f, new ArrayList());
    }
}
