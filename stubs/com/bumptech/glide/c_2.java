// Stands in for the base of Tink's keys (merged with an ads error helper under this short name).
package com.bumptech.glide;

public class c_2 {

    /** An ads error: its code, message and cause. */
    public static final class AdError {
        public final int code;
        public final String message;
        public final Object cause;

        AdError(int code, String message, Object cause) {
            this.code = code;
            this.message = message;
            this.cause = cause;
        }
    }

    /** The error for a code; with no message the code's internal-error text is used. */
    public static AdError Y(int code, String message, Object cause) {
        return new AdError(code, message != null ? message : "Internal error " + code + ".", cause);
    }

    /** A provided value, which may not be null. */
    public static Object K(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
