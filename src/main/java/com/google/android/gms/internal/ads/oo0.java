/*
 * Records at construction whether an er0 was given; d() then wraps no0.a if so or null otherwise,
 * and a() returns 36.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements qo0 {
    public final boolean a;

    public oo0(er0 signal) {
        this.a = signal != null;
    }

    @Override
    public final int a() {
        return 36;
    }

    @Override
    public final ka.c_2 d() {
        return com.google.android.gms.internal.measurement.p4_2.o(a ? no0.a : null);
    }
}
