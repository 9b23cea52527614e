/*
 * Linear curve that shifts progress upward, so an animation driven by it starts 40% of the way in.
 */
package app.animation;

import android.view.animation.LinearInterpolator;

import animutil.Interpolators;

import curves.BaseInterpolator;

public final class DampedInterpolator extends BaseInterpolator {

    public DampedInterpolator() {
        super(null);
    }

    // Maps f from [0, 1] onto [0.4, 1.0].
    @Override
    public final float interpolate(float f, float notUsed) {
        LinearInterpolator linear = Interpolators.linear;

        // Example: f = 0.5 gives 0.5 × 0.6 + 0.4 = 0.7.
        return (f * 0.6f) + 0.4f;
    }
}
