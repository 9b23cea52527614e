// Stand-in for Play services ads' request-parcel builder kept under this short name.
package androidx.fragment.app;

import android.content.Context;

import remote.RequestParcel;
import remote.RequestPayload;

public final class x0_2 {

    public static RequestParcel o(Context context, RequestPayload payload) {
        return new RequestParcel(context.getPackageName(), payload);
    }
}
