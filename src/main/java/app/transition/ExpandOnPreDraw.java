/*
 * Pre-draw hook that runs on the next frame after it is registered on anchor's view tree. It calls
 * behavior.s for child only when behavior.a still equals the state captured at construction,
 * passing a value read from the child as a FloatingActionButton.
 */
package app.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableChild;

public final class ExpandOnPreDraw implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;
    public final View anchor;
    public final int state;
    public final ExpandableChild child;

    public ExpandOnPreDraw(ExpandableBehavior behavior, View anchor, int state, ExpandableChild child) {
        this.behavior = behavior;
        this.anchor = anchor;
        this.state = state;
        this.child = child;
    }

    @Override
    public final boolean onPreDraw() {
        // One-shot listener: re-applies the expanded state if the behavior is still in the expected state
        anchor.getViewTreeObserver().removeOnPreDrawListener(this);
        // Comparing with the captured state skips the call if the state changed between
        // registration and this frame.
        if (behavior.a == state) {
            ExpandableChild currentChild = child;
            // The cast requires child to be a FloatingActionButton.
            behavior.s((View) child, anchor, ((FloatingActionButton) currentChild).Q.a, false);
        }
        // Returning false cancels this draw pass, so the frame is drawn again after the call.
        return false;
    }
}
