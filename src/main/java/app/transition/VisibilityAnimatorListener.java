/*
 * Shows or hides target around an animation. When visible is true, target becomes visible as the
 * animation starts, so the whole animation is seen.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final boolean visible;
    public final View target;

    public VisibilityAnimatorListener(boolean visible, final View target) {
        this.visible = visible;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (visible) {
            target.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!visible) {
            // Hiding waits for the end so the animation stays on screen; INVISIBLE keeps the
            // view's layout space.
            target.setVisibility(View.INVISIBLE);
        }
    }
}
