// Stand-in for Play services' Preconditions.
package checks;

import android.os.Looper;

public final class Checks {

    public static Object requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void requireMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
