// Stand-in for Play services ads' remote ad manager: a request loads the placeholder ad, reported on the main thread.
package remote;

import android.os.Handler;
import android.os.Looper;

import adclient.AdResponse;

import com.google.android.gms.internal.ads.oc_2;

public final class PlaceholderAdManager implements adclient.AdBridge {
    public final String adUnitId;
    public oc_2 loadCallback;
    public AdResponse response;

    public PlaceholderAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void setLoadCallback(oc_2 callback) {
        this.loadCallback = callback;
    }

    @Override
    public void loadRequest(RequestParcel request) {
        // No request leaves the device in this stub; the placeholder arrives on a later main-loop
        // turn.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                response = new AdResponse("placeholder");
                if (loadCallback != null) {
                    loadCallback.onAdLoaded(new PlaceholderAd("app_open"));
                }
            }
        });
    }

    @Override
    public AdResponse getResponse() {
        return response;
    }
}
