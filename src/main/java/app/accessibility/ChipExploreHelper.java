/*
 * Adapts an ExploreTouchHelper to the ComponentHost callbacks that serve node info, report focus
 * and run actions for the virtual views of a Chip. Node requests copy the helper's node info, and
 * focus lookups read the helper's accessibility or keyboard focus id. Actions are split by virtual
 * id and action constant. Focus actions change the helper's focus ids, invalidate the view and
 * send accessibility events. Clicks on id 0 go to the chip itself, and clicks on id 1 go to its
 * close-icon listener.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import app.chip.ExploreTouchHelper;
import app.event.ComponentHost;
import app.view.ViewActions;
import app.view.accessibility.NodeInfoCompat;

public final class ChipExploreHelper extends ComponentHost {
    public final ExploreTouchHelper host;

    public ChipExploreHelper(ExploreTouchHelper touchHelper) {
        super(4);
        this.host = touchHelper;
    }

    @Override // app.event.ComponentHost
    public final NodeInfoCompat getHeaderView(int virtualViewId) {
        // AccessibilityNodeInfo.obtain(info) returns a new copy, so the caller gets its own
        // instance and not the helper's node.
        AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(this.host.createNodeInfo(virtualViewId).info);
        return new NodeInfoCompat(obtain);
    }

    @Override // app.event.ComponentHost
    public final NodeInfoCompat getActionView(int focusType) {
        ExploreTouchHelper exploreTouchHelper = this.host;
        // A focusType of 2 reads the accessibility-focus id, and any other value reads the
        // keyboard-focus id.
        int focusedId = focusType == 2 ? exploreTouchHelper.accessibilityFocusedVirtualViewId : exploreTouchHelper.keyboardFocusedVirtualViewId;
        // Integer.MIN_VALUE marks that no virtual view holds this kind of focus, so there is no
        // node to return.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return getHeaderView(focusedId);
    }

    @Override // app.event.ComponentHost
    public final boolean onExtraCommand(int virtualViewId, int action, Bundle bundle) {
        boolean handled;
        ExploreTouchHelper exploreTouchHelper = this.host;
        View view = exploreTouchHelper.view;
        boolean result = true;
        // Id -1 is the host view itself, so the action goes to the view's own action handling and
        // not to a virtual child.
        if (virtualViewId == -1) {
            return ViewActions.performAccessibilityAction(view, action, bundle);
        }
        if (action == AccessibilityNodeInfo.ACTION_FOCUS) {
            return exploreTouchHelper.requestKeyboardFocusForVirtualView(virtualViewId);
        }
        // ACTION_CLEAR_FOCUS skips this whole block and reaches the keyboard-focus clear at the
        // end.
        if (action != AccessibilityNodeInfo.ACTION_CLEAR_FOCUS) {
            if (action != AccessibilityNodeInfo.ACTION_CLICK) {
                if (action != AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                    if (action == AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
                        // Clearing succeeds only if this id holds accessibility focus.
                        if (exploreTouchHelper.accessibilityFocusedVirtualViewId == virtualViewId) {
                            exploreTouchHelper.accessibilityFocusedVirtualViewId = Integer.MIN_VALUE;
                            view.invalidate();
                            exploreTouchHelper.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    AccessibilityManager accessibilityManager = exploreTouchHelper.accessibilityManager;
                    // Accessibility focus is granted only while accessibility and touch
                    // exploration are both on; otherwise the call returns false and nothing
                    // changes.
                    if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
                        return false;
                    }
                    int focusedId = exploreTouchHelper.accessibilityFocusedVirtualViewId;
                    // Asking again for the id that already has focus returns false and sends no
                    // events.
                    if (focusedId != virtualViewId) {
                        // The old holder is cleared first, with its own cleared event, so at most
                        // one virtual view is focused; the new one is then announced.
                        if (focusedId != Integer.MIN_VALUE) {
                            exploreTouchHelper.accessibilityFocusedVirtualViewId = Integer.MIN_VALUE;
                            exploreTouchHelper.view.invalidate();
                            exploreTouchHelper.sendEventForVirtualView(focusedId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                        }
                        exploreTouchHelper.accessibilityFocusedVirtualViewId = virtualViewId;
                        view.invalidate();
                        exploreTouchHelper.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                    } else {
                        result = false;
                    }
                }
                return result;
            }
            Chip chip = exploreTouchHelper.chip;
            if (virtualViewId == 0) {
                return chip.performClick();
            }
            if (virtualViewId == 1) {
                // The sound plays before the listener check, so it plays even when no close-icon
                // listener is set.
                chip.playSoundEffect(0);
                View.OnClickListener onClickListener = chip.onCloseIconClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(chip);
                    handled = true;
                } else {
                    handled = false;
                }
                // The result reflects only whether a listener ran; the event for id 1 is sent
                // regardless, but only while the chip's touch helper is enabled.
                if (chip.touchHelperEnabled) {
                    chip.touchHelper.sendEventForVirtualView(1, 1);
                }
                return handled;
            }
            // A click on any virtual id other than 0 or 1 is not handled.
            return false;
        }
        return exploreTouchHelper.clearKeyboardFocusForVirtualView(virtualViewId);
    }
}
