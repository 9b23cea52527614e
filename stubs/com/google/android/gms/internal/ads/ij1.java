// Stand-in for Play services ads' provider interface (short name): d gives the provided value.
package com.google.android.gms.internal.ads;

public interface ij1 {

    Object d();
}
