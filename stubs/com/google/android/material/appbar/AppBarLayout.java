// Stand-in for Material's AppBarLayout: keeps the last window insets (I) and draws a status-bar foreground (W) over them.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import viewcompat.InsetsSnapshot;

public class AppBarLayout extends LinearLayout {
    public InsetsSnapshot I;
    public Drawable W;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public final int getTopInset() {
        return I != null ? I.top : 0;
    }
}
