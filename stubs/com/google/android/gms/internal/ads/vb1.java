// Stands in for Tink's KeyTemplate proto: field 1 the type URL, field 2 the format bytes, field 3 the output prefix type.
package com.google.android.gms.internal.ads;

public final class vb1 extends ke1 {
    public static ub1 v() {
        return new ub1(new vb1());
    }

    public String B() {
        return stringField(1);
    }

    public qd1 A() {
        return bytesField(2);
    }

    public int z() {
        return intField(3);
    }
}
