// Stand-in for a Play services ads wrapper (short name) around a c11 source.
package com.google.android.gms.internal.ads;

public final class x01 {
    public final c11 source;

    public x01(c11 source) {
        this.source = source;
    }
}
