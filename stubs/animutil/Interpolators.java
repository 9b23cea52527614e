// Stand-in for Material's AnimationUtils interpolator constants.
package animutil;

import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final LinearInterpolator linear = new LinearInterpolator();
}
