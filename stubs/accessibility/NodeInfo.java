// Stand-in for androidx's AccessibilityNodeInfoCompat: wraps a platform node and forwards to it.
package accessibility;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void getBoundsInParent(Rect bounds) {
        info.getBoundsInParent(bounds);
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void setScrollable(boolean scrollable) {
        info.setScrollable(scrollable);
    }

    public void addAction(int action) {
        info.addAction(action);
    }

    public void setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo itemInfo) {
        info.setCollectionItemInfo(itemInfo);
    }
}
