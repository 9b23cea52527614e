// Stands in for Tink's ChaCha20Poly1305KeyFormat proto, which has no fields.
package com.google.android.gms.internal.ads;

public final class kb1 extends ke1 {
    public static kb1 x(qd1 data, ce1 registry) throws we1 {
        kb1 format = new kb1();
        format.parse(data.c());
        return format;
    }
}
