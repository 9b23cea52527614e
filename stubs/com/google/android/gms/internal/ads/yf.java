// Stand-in for Play services ads' flag definition: a named flag with its default value.
package com.google.android.gms.internal.ads;

public final class yf {
    public final String name;
    public final Object defaultValue;

    public yf(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
