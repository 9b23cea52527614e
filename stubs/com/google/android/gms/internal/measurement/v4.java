// Stands in for the Kotlin runtime's sequence-function base class that the shrunk tree keeps under this short name.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.google.android.gms.internal.ads.cg;

public abstract class v4 {

    /** Under this name the tree also starts the mobile ads stand-in (MobileAds.initialize): its flags are readied. */
    public static void l(Context context, Object initializationListener) {
        cg.a(context);
    }
}
