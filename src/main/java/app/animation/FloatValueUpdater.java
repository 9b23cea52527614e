/*
 * On each animation frame, passes the animator's current value, together with the fixed value
 * captured at construction, to the target's applyValue.
 */
package app.animation;

import android.animation.ValueAnimator;

public final class FloatValueUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationValueTarget owner;
    public final float                value;

    public FloatValueUpdater(AnimationValueTarget animationValueTarget, float f) {
        this.owner = animationValueTarget;
        this.value = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires an animator that produces Float values; any other type throws
        // ClassCastException.
        this.owner.applyValue(((Float) valueAnimator.getAnimatedValue()).floatValue(), this.value);
    }
}
