// Stand-in for androidx's ViewCompat per-view tag map under a second name: the same map as viewcompat.ViewCompatRegistry's.
package app.view;

import java.util.WeakHashMap;

import viewcompat.ViewCompatRegistry;

public final class ViewTags {
    public static final WeakHashMap tags = ViewCompatRegistry.tagMap;
}
