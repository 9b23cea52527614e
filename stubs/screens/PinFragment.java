// Stand-in for a Play services client's connection-failure handler: logs the failed connection.
package screens;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public class PinFragment {

    public void onConnectionFailed(ConnectionResult result) {
        Log.w("PlayServices", "connection failed: " + result.errorCode);
    }
}
