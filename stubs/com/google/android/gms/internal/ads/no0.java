// Stand-in for Play services ads' present-signal value (short name).
package com.google.android.gms.internal.ads;

public final class no0 {
    public static final no0 a = new no0();
}
