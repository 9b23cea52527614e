// Stand-in for Play services ads' task that creates the remote ad manager for one ad unit.
package remote;

import android.content.Context;
import android.support.v4.media.d_2;

import com.google.android.gms.internal.ads.tm;

public final class AdLoaderTask {
    public final d_2 factory;
    public final AdSizeConfig adSize;
    public final String adUnitId;

    public AdLoaderTask(d_2 factory, Context context, AdSizeConfig adSize, String adUnitId, tm adapterCreator) {
        this.factory = factory;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }

    public Object execute(Context context, boolean remoteOnly) {
        return factory.a(context, adSize, adUnitId);
    }
}
