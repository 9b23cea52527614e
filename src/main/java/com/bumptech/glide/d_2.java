package com.bumptech.glide;

import android.content.Context;

import com.zalnovex.ads_utils.ads.lib.TemplateNativeView;

import java.util.function.Consumer;

/**
 * The app's ad helper: f records that a banner has loaded, n fills a native ad slot.
 */
public final class d_2 {
    public static boolean f;

    /** Loads a native ad for the slot; once it arrives the slot leaves its shimmer and shows it. */
    public static void n(Context context, String adUnitId, final TemplateNativeView adView) {
        p7.a_2.load(context, adUnitId, new Consumer<p7.a_2>() {
            @Override
            public void accept(p7.a_2 nativeAd) {
                adView.setNativeAd(nativeAd);
            }
        });
    }
}
