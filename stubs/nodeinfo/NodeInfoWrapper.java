// Stand-in for androidx's AccessibilityNodeInfoCompat under a third name (all of it lives in accessibility.NodeInfo).
package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.NodeInfo;

public class NodeInfoWrapper extends NodeInfo {
    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        super(info);
    }
}
