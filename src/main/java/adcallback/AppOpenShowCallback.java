/*
 * Mirrors the lifecycle of one shown ad into the AppOpenAdManager fields, so that other code can
 * tell whether an ad is on screen.
 */
package adcallback;

import android.app.Activity;
import android.util.Log;

import app.event.ComponentHost;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.telravio.lockimagevideo.utils.AppOpenAdManager;

/**
 * Events of one shown app-open ad: once it is gone the used ad is
 * dropped, isShowingAd is cleared and the next ad is loaded.
 */
public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final ComponentHost pref;
    /**
     * The activity passed to loadAd for the next ad once this one is dismissed.
     */
    public final Activity activity;

    public AppOpenShowCallback(AppOpenAdManager manager, ComponentHost pref, Activity activity) {
        this.manager = manager;
        this.pref = pref;
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        manager.isShowingAd = true;
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared first, so that until the next load succeeds the manager holds no ad that has
        // already been shown.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }
}
