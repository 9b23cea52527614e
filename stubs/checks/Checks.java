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

    /** Kotlin's parameter null check. */
    public static void requireParameter(String name, Object value) {
        if (value == null) {
            // Kotlin's own message also names the calling class and method, while this stub names
            // only the parameter.
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** Kotlin's null check of a platform call's result. */
    public static void requireExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Guava's non-negative check of a count. */
    public static int requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
