// Stand-in for Play services ads' client-side switches (b: app-open, h: banner background loading), off here.
package com.google.android.gms.internal.ads;

public final class eh {
    public static final eh b = new eh(Boolean.FALSE);
    public static final eh h = new eh(Boolean.FALSE);

    public final Object value;

    public eh(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
