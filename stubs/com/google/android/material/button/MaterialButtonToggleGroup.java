// Stand-in for com.google.android.material.button.MaterialButtonToggleGroup: a row of MaterialButtons.
package com.google.android.material.button;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Unlike Material's group, it links no checked states.
 */
public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    public boolean isChildVisible(int index) {
        return getChildAt(index).getVisibility() != View.GONE;
    }
}
