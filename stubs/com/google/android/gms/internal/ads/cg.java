// Stand-in for Play services ads' flag list: the flags the loaders read; a(context) readies them once.
package com.google.android.gms.internal.ads;

import android.content.Context;

import remote.FlagRegistry;

public final class cg {
    /** Whether ads load on a background thread; off in the stand-in. */
    public static final yf K9 = new yf("gads:load_on_background_thread", Boolean.FALSE);

    public static void a(Context context) {
        FlagRegistry.instance.flags.init(context.getApplicationContext());
    }
}
