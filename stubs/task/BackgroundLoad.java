// Stand-in for Play services ads' background load of an app-open ad.
package task;

import android.content.Context;

import androidx.fragment.app.x0_2;

import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback;
import com.google.android.gms.internal.ads.oc_2;

import remote.AdSizeConfig;
import remote.ClientRegistry;
import remote.PlaceholderAdManager;

import request.AdRequestData;

public final class BackgroundLoad implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequestData request;
    public final AppOpenAdLoadCallback callback;

    public BackgroundLoad(Context context, String adUnitId, AdRequestData request, AppOpenAdLoadCallback callback, int format, int flags) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        PlaceholderAdManager manager = ClientRegistry.instance.factory.a(context, AdSizeConfig.create(), adUnitId);
        manager.setLoadCallback(new oc_2(callback, adUnitId));
        manager.loadRequest(x0_2.o(context, request.payload));
    }
}
