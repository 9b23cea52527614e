/*
 * Chooses a ViewUtilsImpl once at class load, ViewUtilsApi29 from API 29 on and the base class
 * below that, and every setLeftTopRightBottom call delegates to that single instance.
 */
package transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static final ViewUtilsImpl VIEW_UTILS;

    static {
        ViewUtilsImpl viewUtilsImpl;
        if (Build.VERSION.SDK_INT >= 29) {
            viewUtilsImpl = new ViewUtilsApi29();
        } else {
            viewUtilsImpl = new ViewUtilsImpl();
        }
        VIEW_UTILS = viewUtilsImpl;
    }

    public static final Property TRANSLATION_ALPHA_PROPERTY = new Property(Float.class, "translationAlpha", 5);

    static {
        new Property(Rect.class, "clipBounds", 6);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        VIEW_UTILS.u(view, left, top, right, bottom);
    }
}
