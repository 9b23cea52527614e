// Stand-in for Play services ads' AdLoadCallback: the loaded ad or the load error.
package adload;

import mobileads.LoadAdError;

public abstract class LoadCallback {

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
