// Stand-in for Play services ads' NativeAd: the placeholder native ad, reported on the main thread once loaded.
package p7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class a_2 {
    public final String adUnitId;
    public final String headline = "Ad";

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, final Consumer<a_2> onLoaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onLoaded.accept(new a_2(adUnitId));
            }
        });
    }
}
