/*
 * Keeps a connectivity broadcast receiver registered only while the activity is started. It
 * registers in onStart and unregisters in onStop.
 */
package applock.ui;

import android.content.IntentFilter;
import android.widget.RelativeLayout;

import common.ConnectivityReceiver;

public abstract class ConnectivityAwareActivity extends BaseLockActivity {

    public final ConnectivityReceiver connectivityReceiver2 = new ConnectivityReceiver(15, this);
    public final IntentFilter connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    public RelativeLayout rootLayout;

    @Override
    public final void onStart() {
        super.onStart();
        // Every registration here needs the matching unregister in onStop. A subclass that
        // overrides onStop must call super, or the receiver stays registered.
        registerReceiver(this.connectivityReceiver2, connectivityFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(this.connectivityReceiver2);
    }
}
