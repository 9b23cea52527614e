// Stand-in for androidx's ViewCompat statics (short name): the same per-view tag map as viewcompat.ViewCompatRegistry's.
package m0;

import java.util.WeakHashMap;

import viewcompat.ViewCompatRegistry;

public final class v0_2 {
    public static final WeakHashMap a = ViewCompatRegistry.tagMap;
}
