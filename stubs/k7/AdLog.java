// Stands in for the ads SDK's debug log.
package k7;

import android.util.Log;

public final class AdLog {
    public static void a(String message) {
        Log.d("Ads", message);
    }
}
