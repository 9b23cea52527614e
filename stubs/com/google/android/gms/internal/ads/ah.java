// Stands in for an ads flag with its default value (here the error-report URL, none by default).
package com.google.android.gms.internal.ads;

public final class ah {
    public static final ah a = new ah("");

    private final Object value;

    public ah(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
