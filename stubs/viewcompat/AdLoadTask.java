// Stand-in for Play services ads' background load of one ad format.
package viewcompat;

import android.content.Context;

import adload.LoadCallback;

import ads.AdRequestData;
import ads.AdType;

import com.google.android.gms.internal.ads.op;

public final class AdLoadTask implements Runnable {
    public final Context context;
    public final AdType type;
    public final AdRequestData request;
    public final LoadCallback callback;

    public AdLoadTask(Context context, AdType type, AdRequestData request, Object extras, LoadCallback callback, int kind) {
        this.context = context;
        this.type = type;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new op(context, type, request.payload, null, 0).p(callback);
    }
}
