// Stand-in for Play Billing's service connection: a bound billing service makes the client ready (state 2).
package media;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class e_2 implements ServiceConnection {
    public final b_2 client;
    public final BillingStateListener listener;

    public e_2(b_2 client, BillingStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.g = service;
        // Ready and OK at once; the library first asks the service whether billing is supported.
        client.a = 2;
        listener.onBillingSetupFinished(client, h_2.a);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.g = null;
        client.a = 0;
        listener.onBillingServiceDisconnected();
    }
}
