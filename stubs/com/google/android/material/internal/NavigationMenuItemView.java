// Stand-in for com.google.android.material.internal.NavigationMenuItemView: one row of a navigation menu.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationMenuItemView extends FrameLayout {
    public boolean checkable;

    public NavigationMenuItemView(Context context) {
        super(context);
    }
}
