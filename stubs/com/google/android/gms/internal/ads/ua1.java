// Stands in for Tink's AesEaxKey proto: field 1 the version, field 2 the params, field 3 the key bytes.
package com.google.android.gms.internal.ads;

public final class ua1 extends ke1 {
    public static ua1 y(qd1 data, ce1 registry) throws we1 {
        ua1 key = new ua1();
        key.parse(data.c());
        return key;
    }

    public int v() {
        return intField(1);
    }

    public ya1 z() {
        return messageField(2, new ya1());
    }

    public qd1 A() {
        return bytesField(3);
    }
}
