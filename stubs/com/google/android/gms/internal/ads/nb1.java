// Stands in for Tink's HmacKey proto (field 2 the params, field 3 the key bytes) and its HmacParams (field 1 hash, field 2 tag size).
package com.google.android.gms.internal.ads;

public final class nb1 extends ke1 {
    public static je1 w() {
        return new je1(new nb1());
    }

    public static void D(nb1 message, HmacParams params) {
        message.fields.put(2, params);
    }

    public static void E(nb1 message, qd1 keyValue) {
        message.fields.put(3, keyValue);
    }

    public static final class HmacParams extends ke1 {
        public HmacParams() {
        }

        public HmacParams(int hash, int tagSize) {
            fields.put(1, hash);
            fields.put(2, tagSize);
        }
    }
}
