// Stand-in for Play services ads' AdChoicesView: the ad-choices badge of a native ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {

    public AdChoicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
