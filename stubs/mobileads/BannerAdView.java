// Stand-in for Play services ads' AdView (banner): a frame with its size and paid-event listener.
package mobileads;

import android.content.Context;
import android.widget.FrameLayout;

import listeners.PaidEventListener;

public class BannerAdView extends FrameLayout {
    /**
     * This starts as BANNER, while the library's view has no size until one is set.
     */
    public AdSize adSize = AdSize.BANNER;
    public PaidEventListener paidEventListener;

    public BannerAdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setOnPaidEventListener(PaidEventListener listener) {
        this.paidEventListener = listener;
    }
}
