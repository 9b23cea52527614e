// Stand-in for androidx's AccessibilityNodeInfoCompat under a second name (all of it lives in accessibility.NodeInfo).
package app.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.NodeInfo;

public class NodeInfoCompat extends NodeInfo {
    public NodeInfoCompat(AccessibilityNodeInfo info) {
        super(info);
    }
}
