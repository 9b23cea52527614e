/*
 * Holds a static banner-loaded flag and starts native ad loads, each of which fills a given
 * TemplateNativeView when its ad arrives.
 */
package app.ads;

import android.content.Context;

import com.zalnovex.ads_utils.ads.lib.TemplateNativeView;

import java.util.function.Consumer;

/**
 * The app's ad helper: records that a banner has loaded, and fills a native ad slot.
 */
public final class AdHelper {
    /**
     * Static, so one value is shared by every screen for the life of the process; nothing in this
     * class sets it.
     */
    public static boolean bannerLoaded;

    /** Loads a native ad for the slot; once it arrives the slot leaves its shimmer and shows it. */
    public static void loadNativeAd(Context context, String adUnitId, final TemplateNativeView adView) {
        // adView is captured as final so the callback can fill it whenever the asynchronous load
        // finishes.
        p7.a_2.load(context, adUnitId, new Consumer<p7.a_2>() {
            @Override
            public void accept(p7.a_2 nativeAd) {
                adView.setNativeAd(nativeAd);
            }
        });
    }
}
