// Stand-in for a Play services ads value (short name) that a provider hands out.
package com.google.android.gms.internal.ads;

public final class ur0 {
}
