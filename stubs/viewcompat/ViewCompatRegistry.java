// Stand-in for androidx's ViewCompat statics: its per-view tag map.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatRegistry {
    public static final WeakHashMap tagMap = new WeakHashMap();
}
