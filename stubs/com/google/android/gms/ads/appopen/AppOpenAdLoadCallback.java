// Stand-in for Play services ads' AppOpenAd.AppOpenAdLoadCallback.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.internal.ads.pc_2;

import mobileads.LoadAdError;

public abstract class AppOpenAdLoadCallback {

    public void onAdLoaded(pc_2 appOpenAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
