/*
 * Writes the outcome of one app-open ad load into the shared AppOpenAdManager fields. Either
 * outcome clears isLoadingAd, so the manager can start another load.
 */
package adcallback;

import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback;
import com.google.android.gms.internal.ads.pc_2;
import com.telravio.lockimagevideo.utils.AppOpenAdManager;

import java.util.Date;

import mobileads.LoadAdError;

/**
 * Keeps a loaded app-open ad in the manager with its load time; a failed load only ends the load.
 */
public final class AppOpenLoadCallback extends AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(pc_2 appOpenAd) {
        manager.appOpenAd = appOpenAd;
        manager.isLoadingAd = false;
        // Milliseconds since the epoch at the moment the ad arrived.
        manager.loadTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The earlier appOpenAd is left as it was; only the loading flag changes, and a log line
        // is written.
        manager.isLoadingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.message);
    }
}
