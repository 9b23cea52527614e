// Stand-in for androidx's ExploreByTouchHelper as a Material chip uses it: virtual view 0 is the chip, 1 its close icon.
package app.chip;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import app.view.accessibility.NodeInfoCompat;

public class ExploreTouchHelper {
    public final Chip chip;
    public final View view;
    public final AccessibilityManager accessibilityManager;
    public int accessibilityFocusedVirtualViewId = Integer.MIN_VALUE;
    public int keyboardFocusedVirtualViewId = Integer.MIN_VALUE;

    public ExploreTouchHelper(Chip chip) {
        this.chip = chip;
        this.view = chip;
        this.accessibilityManager = (AccessibilityManager) chip.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    // -1 describes the host view itself; other ids describe a virtual view with its focus state and actions.
    public NodeInfoCompat createNodeInfo(int virtualViewId) {
        if (virtualViewId == -1) {
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(view);
            view.onInitializeAccessibilityNodeInfo(info);
            return new NodeInfoCompat(info);
        }
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(view, virtualViewId);
        info.setParent(view);
        info.setEnabled(true);
        info.setClickable(true);
        info.setFocusable(true);
        info.setClassName(virtualViewId == 0 ? Chip.class.getName() : "android.widget.Button");
        info.setContentDescription(virtualViewId == 0 ? chip.getText() : "close icon");
        boolean accessibilityFocused = accessibilityFocusedVirtualViewId == virtualViewId;
        info.setAccessibilityFocused(accessibilityFocused);
        info.addAction(accessibilityFocused ? 128 : 64);
        boolean focused = keyboardFocusedVirtualViewId == virtualViewId;
        info.setFocused(focused);
        info.addAction(focused ? 2 : 1);
        info.addAction(16);
        return new NodeInfoCompat(info);
    }

    public boolean requestKeyboardFocusForVirtualView(int virtualViewId) {
        if ((!view.isFocused() && !view.requestFocus()) || keyboardFocusedVirtualViewId == virtualViewId) {
            return false;
        }
        if (keyboardFocusedVirtualViewId != Integer.MIN_VALUE) {
            clearKeyboardFocusForVirtualView(keyboardFocusedVirtualViewId);
        }
        keyboardFocusedVirtualViewId = virtualViewId;
        sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    public boolean clearKeyboardFocusForVirtualView(int virtualViewId) {
        if (keyboardFocusedVirtualViewId != virtualViewId) {
            return false;
        }
        keyboardFocusedVirtualViewId = Integer.MIN_VALUE;
        sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    // The event goes up through the host's parent, and only while accessibility is on.
    public boolean sendEventForVirtualView(int virtualViewId, int eventType) {
        ViewParent parent = view.getParent();
        if (virtualViewId == Integer.MIN_VALUE || parent == null || !accessibilityManager.isEnabled()) {
            return false;
        }
        AccessibilityEvent event = new AccessibilityEvent(eventType);
        event.setSource(view, virtualViewId);
        event.setPackageName(view.getContext().getPackageName());
        event.setClassName(virtualViewId == 0 ? Chip.class.getName() : "android.widget.Button");
        return parent.requestSendAccessibilityEvent(view, event);
    }
}
