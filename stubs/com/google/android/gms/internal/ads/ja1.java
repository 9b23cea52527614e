// Stands in for Tink's AesCtrHmacAeadKey proto: field 2 the AES-CTR key, field 3 the HMAC key.
package com.google.android.gms.internal.ads;

public final class ja1 extends ke1 {
    public static je1 w() {
        return new je1(new ja1());
    }

    public static void C(ja1 message, na1 aesCtrKey) {
        message.fields.put(2, aesCtrKey);
    }

    public static void D(ja1 message, nb1 hmacKey) {
        message.fields.put(3, hmacKey);
    }
}
