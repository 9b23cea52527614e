// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton: a plain image button.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import expandable.ExpandableChild;
import expandable.ExpandableHelper;

public class FloatingActionButton extends ImageButton implements ExpandableChild {
    /** Its expanded state. */
    public final ExpandableHelper Q = new ExpandableHelper();

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the button's icon. */
    public static void b(FloatingActionButton button, Drawable drawable) {
        button.setImageDrawable(drawable);
    }
}
