// Stands in for Tink's AesEaxKeyFormat proto: field 1 the params, field 2 the key size.
package com.google.android.gms.internal.ads;

public final class wa1 extends ke1 {
    public static je1 w() {
        return new je1(new wa1());
    }

    public static void A(wa1 message, ya1 params) {
        message.fields.put(1, params);
    }

    public static void B(wa1 message, int keySize) {
        message.fields.put(2, keySize);
    }
}
