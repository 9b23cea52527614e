// Stands in for androidx.core's ResourcesCompat per-thread TypedValue cache.
package drawables;

import android.util.TypedValue;

public final class ResourceCache {
    public static final ThreadLocal<TypedValue> threadCache = new ThreadLocal<>();

    private ResourceCache() {
    }
}
