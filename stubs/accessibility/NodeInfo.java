// Stand-in for androidx's AccessibilityNodeInfoCompat.
package accessibility;

public final class NodeInfo {
}
