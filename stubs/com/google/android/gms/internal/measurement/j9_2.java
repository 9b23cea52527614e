// Stand-in for Firebase Analytics' flag accessor for deep-link campaign events; a() answers whether they are on.
package com.google.android.gms.internal.measurement;

public final class j9_2 {

    public static boolean a() {
        return true;
    }
}
