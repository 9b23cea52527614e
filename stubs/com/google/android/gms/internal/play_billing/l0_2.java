// Stand-in for a Play services utility class kept under this short name: i tells whether the device is online.
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class l0_2 {

    public static boolean i(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
