// Stand-in for Play services ads' mediation adapter creator; the placeholder ad needs no adapter.
package com.google.android.gms.internal.ads;

public final class tm {
}
