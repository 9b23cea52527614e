/*
 * Adds lifecycle logging and connectivity monitoring to the dialog base activity. onCreate starts
 * Firebase Analytics and registers a ConnectivityReceiver for connectivity-change broadcasts, and
 * onDestroy unregisters it. Every lifecycle log uses the runtime subclass's simple name as its
 * tag.
 */
package app.base;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.ConnectivityReceiver;

public abstract class ConnectivityActivity extends BaseDialogActivity {
    public ConnectivityReceiver connectivityReceiver;
    public boolean receiverEnabled = true;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d(getClass().getSimpleName(), "HideImageNVideo: onCreate");
        // Called only for its side effect; the returned instance is discarded.
        FirebaseAnalytics.getInstance(this);

        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // The receiver is kept in a field so onDestroy can pass the same instance to
        // unregisterReceiver.
        connectivityReceiver = new ConnectivityReceiver(18, this);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(getClass().getSimpleName(), "HideImageNVideo: onDestroy");
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it lets onDestroy finish.
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d(getClass().getSimpleName(), "HideImageNVideo: onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(getClass().getSimpleName(), "HideImageNVideo: onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(getClass().getSimpleName(), "HideImageNVideo: onStop");
    }
}
