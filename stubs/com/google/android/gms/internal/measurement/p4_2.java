// Stand-in for Play services' future helpers (short name): o gives a future already done with the value.
package com.google.android.gms.internal.measurement;

public final class p4_2 {

    public static ka.c_2 o(Object value) {
        ka.c_2 future = new ka.c_2();
        future.complete(value);
        return future;
    }
}
