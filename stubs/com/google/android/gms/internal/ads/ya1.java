// Stands in for Tink's AesEaxParams proto: field 1 the IV size.
package com.google.android.gms.internal.ads;

public final class ya1 extends ke1 {
    public static je1 w() {
        return new je1(new ya1());
    }

    public static void z(ya1 message, int ivSize) {
        message.fields.put(1, ivSize);
    }

    public int v() {
        return intField(1);
    }
}
