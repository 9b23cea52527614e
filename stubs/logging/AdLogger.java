// Stand-in for Play services ads' client logger.
package logging;

import android.util.Log;

public class AdLogger {

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
