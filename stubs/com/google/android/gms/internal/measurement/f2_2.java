// Stands in for the string-building helpers of Play services measurement (short name).
package com.google.android.gms.internal.measurement;

public class f2_2 {
    /** A builder started with the text. */
    public static StringBuilder n(String text) {
        return new StringBuilder(text);
    }
}
