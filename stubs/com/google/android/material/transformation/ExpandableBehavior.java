// Stand-in for com.google.android.material.transformation.ExpandableBehavior: its state and its expanded-state hook.
package com.google.android.material.transformation;

import android.view.View;

public abstract class ExpandableBehavior {
    /** The state the behavior is in (0 uninitialized, 1 expanded, 2 collapsed). */
    public int a;

    /** Tells a subclass that the dependency's expanded state changed. */
    public abstract boolean s(View dependency, View child, boolean expanded, boolean animated);
}
