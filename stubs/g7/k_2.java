// Stands in for the ads SDK's global state (A) with its crash reporter g, which only logs.
package g7;

import android.util.Log;

public final class k_2 {
    public static final k_2 A = new k_2();

    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void f(String where, Throwable throwable) {
            Log.w("Ads", where, throwable);
        }
    }
}
