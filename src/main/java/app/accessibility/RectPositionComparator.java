/*
 * Sorts NodeInfoCompat items by their bounds in the parent. Each call writes both nodes' bounds
 * into two reused Rects and compares them one edge at a time, returning at the first edge that
 * differs.
 */
package app.accessibility;

import android.graphics.Rect;

import java.util.Comparator;

import settings.AppSettings;
import app.view.accessibility.NodeInfoCompat;

// Orders nodes by bounds in parent: top, then start edge (mirrored for RTL), then bottom, then end edge.
public final class RectPositionComparator implements Comparator {
    /**
     * Every compare call overwrites these two Rects, so sorting allocates no new objects.
     */
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds;
    public final boolean rtl;
    public final AppSettings parent;

    public RectPositionComparator(boolean isRtl, AppSettings settings) {
        this.secondBounds = new Rect();
        this.rtl = isRtl;
        this.parent = settings;
    }

    @Override
    public final int compare(Object first, Object second) {
        NodeInfoCompat firstNode = (NodeInfoCompat) first;
        Rect bounds = this.firstBounds;
        firstNode.getBoundsInParent(bounds);
        NodeInfoCompat secondNode = (NodeInfoCompat) second;
        Rect otherBounds = this.secondBounds;
        secondNode.getBoundsInParent(otherBounds);
        int top = bounds.top;
        int otherTop = otherBounds.top;
        if (top < otherTop) {
            return -1;
        }
        if (top > otherTop) {
            return 1;
        }
        int left = bounds.left;
        int otherLeft = otherBounds.left;
        boolean isRtl = this.rtl;
        if (left < otherLeft) {
            // With left edges 10 and 20, LTR returns -1, so the left node comes first; RTL returns
            // 1, so the rightmost node comes first.
            return isRtl ? 1 : -1;
        }
        if (left > otherLeft) {
            return isRtl ? -1 : 1;
        }
        int bottom = bounds.bottom;
        int otherBottom = otherBounds.bottom;
        if (bottom < otherBottom) {
            return -1;
        }
        if (bottom > otherBottom) {
            return 1;
        }
        int right = bounds.right;
        int otherRight = otherBounds.right;
        if (right < otherRight) {
            return isRtl ? 1 : -1;
        }
        if (right > otherRight) {
            return isRtl ? -1 : 1;
        }
        // Nodes with identical bounds compare equal, so a stable sort keeps their input order.
        return 0;
    }
}
