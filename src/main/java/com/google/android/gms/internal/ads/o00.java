/*
 * Returns the ur0 stored in the wrapped op's d field, first passing it through K.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements ij1 {
    public final op a;

    public o00(op source) {
        this.a = source;
    }

    @Override
    public final Object d() {
        ur0 value = (ur0) this.a.d;
        com.bumptech.glide.c_2.K(value);
        return value;
    }
}
