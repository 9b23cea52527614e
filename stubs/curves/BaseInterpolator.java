// Stand-in for a Material interpolator base: eases the fraction with an inner interpolator (none: linear) and lets a subclass map it.
package curves;

import android.animation.TimeInterpolator;

public abstract class BaseInterpolator implements TimeInterpolator {
    public final TimeInterpolator inner;

    public BaseInterpolator(TimeInterpolator inner) {
        this.inner = inner;
    }

    /** Maps the eased fraction; the raw fraction comes second. */
    public abstract float interpolate(float eased, float raw);

    @Override
    public float getInterpolation(float input) {
        return interpolate(inner == null ? input : inner.getInterpolation(input), input);
    }
}
