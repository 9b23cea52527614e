// Stand-in for Play services ads' client factory: makes the remote ad manager (here the placeholder one).
package android.support.v4.media;

import android.content.Context;

import remote.AdSizeConfig;
import remote.PlaceholderAdManager;

public final class d_2 {

    public PlaceholderAdManager a(Context context, AdSizeConfig adSize, String adUnitId) {
        return new PlaceholderAdManager(adUnitId);
    }
}
