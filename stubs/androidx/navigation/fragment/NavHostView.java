// Stands in for the navigation library's NavHostFragment in its container view: graph from app:navGraph, controller as tag.
package androidx.navigation.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import j3.u_2;

public class NavHostView extends FrameLayout {
    public final u_2 navController;

    public NavHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int graphResId = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                graphResId = attrs.getAttributeResourceValue(i, 0);
            }
        }
        navController = new u_2(context, getId(), graphResId);
        // The plain view tag is used; the library stores the controller under its own tag key.
        setTag(navController);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (navController.getCurrentDestination() == null) {
            navController.navigate(navController.startDestinationId);
        }
    }
}
