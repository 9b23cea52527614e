// Stand-in for Play services ads' AppOpenAd: the loaded remote ad (a) and the holder of its show callback (b).
package com.google.android.gms.internal.ads;

import remote.AppOpenAdRemote;
import remote.ShowCallbackHolder;

public final class pc_2 {
    public final AppOpenAdRemote a;
    public final ShowCallbackHolder b = new ShowCallbackHolder();
    public final String adUnitId;

    public pc_2(AppOpenAdRemote a, String adUnitId) {
        this.a = a;
        this.adUnitId = adUnitId;
    }
}
