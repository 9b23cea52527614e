package com.google.android.gms.internal.measurement;

/**
 * A holder of two values whose kind tells their roles: kind 27 holds the keypad listener (c) that
 * opened a fingerprint dialog (b); kind 28 holds a PIN security error's code (c) and message (b).
 */
public final class t4_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public t4_2(Object c, Object b, int kind) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }
}
