/*
 * Reads and writes a view's transition alpha, falling back to plain alpha once the platform method
 * turns out to be missing.
 */
package transition;

import android.view.View;

public abstract class AlphaViewHelper extends ab.f_2 {
    /**
     * Shared by all subclasses and never set back to true, so after the first NoSuchMethodError
     * every later call uses getAlpha and setAlpha.
     */
    public static boolean transitionAlphaSupported = true;

    public float getTransitionAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    protected AlphaViewHelper() {
        super((a0.e_2) null);
    }
}
