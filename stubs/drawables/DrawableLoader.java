// Stands in for androidx.core's ResourcesCompat.getDrawable(resources, id, theme).
package drawables;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {

    private DrawableLoader() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        // Lacks ResourcesCompat's pre-API-21 fallback.
        return resources.getDrawable(id, theme);
    }
}
