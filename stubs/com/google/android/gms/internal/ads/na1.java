// Stands in for Tink's AesCtrKey proto: field 2 the params, field 3 the key bytes.
package com.google.android.gms.internal.ads;

public final class na1 extends ke1 {
    public static je1 w() {
        return new je1(new na1());
    }

    public static void B(na1 message, sa1 params) {
        message.fields.put(2, params);
    }

    public static void C(na1 message, qd1 keyValue) {
        message.fields.put(3, keyValue);
    }
}
