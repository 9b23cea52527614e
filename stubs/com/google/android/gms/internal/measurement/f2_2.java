// Stands in for the string-building helpers of Play services measurement (short name).
package com.google.android.gms.internal.measurement;

public class f2_2 {
    /** A builder started with the text. */
    public static StringBuilder n(String text) {
        return new StringBuilder(text);
    }

    /** The builder's text with the number and the end text appended. */
    public static String m(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The two texts joined. */
    public static String k(String first, String second) {
        return first + second;
    }
}
