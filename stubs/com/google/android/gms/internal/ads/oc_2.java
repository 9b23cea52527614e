// Stand-in for Play services ads' app-open load listener: wraps the remote ad and hands it to the app's callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback;

import mobileads.LoadAdError;

import remote.AppOpenAdRemote;

public final class oc_2 {
    public final AppOpenAdLoadCallback callback;
    public final String adUnitId;

    public oc_2(AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onAdLoaded(AppOpenAdRemote ad) {
        callback.onAdLoaded(new pc_2(ad, adUnitId));
    }

    public void onAdFailedToLoad(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
