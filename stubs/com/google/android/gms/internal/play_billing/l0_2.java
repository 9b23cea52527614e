// Stand-in for a Play services utility class kept under this short name: i tells whether the device is online;
// A, u and N write a safe-parcel object (header, string fields, length).
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;

public final class l0_2 {

    public static boolean i(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens a field (or, with id 20293, the object header): the id, a length slot; returns where the data starts. */
    public static int A(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes a string field; a null string writes nothing. */
    public static void u(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = A(parcel, id);
        parcel.writeString(value);
        N(parcel, start);
    }

    /** Closes what A opened by filling in its length. */
    public static void N(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
