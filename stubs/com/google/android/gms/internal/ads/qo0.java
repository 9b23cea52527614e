// Stand-in for Play services ads' signal source (short name): a its kind, d its future signal.
package com.google.android.gms.internal.ads;

public interface qo0 {

    int a();

    ka.c_2 d();
}
