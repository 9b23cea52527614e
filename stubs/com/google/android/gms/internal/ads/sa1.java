// Stands in for Tink's AesCtrParams proto: field 1 the IV size.
package com.google.android.gms.internal.ads;

public final class sa1 extends ke1 {
    public static je1 w() {
        return new je1(new sa1());
    }

    public static void z(sa1 message, int ivSize) {
        message.fields.put(1, ivSize);
    }
}
