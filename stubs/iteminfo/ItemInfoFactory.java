// Stand-in for androidx's CollectionItemInfoCompat.obtain.
package iteminfo;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ItemInfoFactory {

    /** One cell of a collection; the last argument marks it selected (never a heading). */
    public static AccessibilityNodeInfo.CollectionItemInfo obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        // androidx's five-argument obtain takes its last boolean as the heading flag; here that
        // boolean sets selected.
        return new AccessibilityNodeInfo.CollectionItemInfo(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
    }
}
