/*
 * Accessibility delegate whose behaviour depends on kind. For a ViewPager it reports
 * scrollability, the current position and scroll actions, and it carries out forward and backward
 * scrolls by changing the current item. For the toggle group it gives each button a collection
 * position, and for the checkable views it reports checkability and checked state. Each callback
 * first runs the base class or originalDelegate and then adds to that result.
 */
package app.pager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import accessibility.AccessibilityDelegateBase;
import iteminfo.ItemInfoFactory;
import nodeinfo.NodeInfoWrapper;

// Shared delegate; kind 0 is a ViewPager, 1 a MaterialButtonToggleGroup,
// 2 a CheckableImageButton, anything else a NavigationMenuItemView.
public final class PagerAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * The described view, cast according to kind, so kind must match its real type or the casts
     * throw.
     */
    public final View host;
    public final int kind;

    public PagerAccessibilityDelegate(View view, int kind) {
        this.kind = kind;
        this.host = view;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        View hostView = this.host;
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) hostView;
                PagerAdapter pagerAdapter = viewPager.mAdapter;
                boolean scrollable = true;
                // A pager with no adapter, or with at most one page, is reported as not
                // scrollable.
                if (pagerAdapter == null || pagerAdapter.getCount() <= 1) {
                    scrollable = false;
                }
                accessibilityEvent.setScrollable(scrollable);
                // 4096 is AccessibilityEvent.TYPE_VIEW_SCROLLED; only scroll events get the item
                // count and the current item as both from and to index, and only when an adapter
                // is set.
                if (accessibilityEvent.getEventType() == 4096) {
                    ViewPager viewPager2 = (ViewPager) hostView;
                    PagerAdapter pagerAdapter2 = viewPager2.mAdapter;
                    if (pagerAdapter2 != null) {
                        accessibilityEvent.setItemCount(pagerAdapter2.getCount());
                        accessibilityEvent.setFromIndex(viewPager2.mCurItem);
                        accessibilityEvent.setToIndex(viewPager2.mCurItem);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) hostView).isChecked());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        boolean scrollable = true;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        int kind = this.kind;
        int buttonIndex = -1;
        View hostView = this.host;
        // Node info is first filled by originalDelegate on the unwrapped AccessibilityNodeInfo,
        // and each kind then adds its own fields.
        View.AccessibilityDelegate delegate = originalDelegate;
        switch (kind) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                nodeInfo.setClassName(ViewPager.class.getName());
                PagerAdapter pagerAdapter = ((ViewPager) hostView).mAdapter;
                if (pagerAdapter == null || pagerAdapter.getCount() <= 1) {
                    scrollable = false;
                }
                nodeInfo.setScrollable(scrollable);
                ViewPager viewPager = (ViewPager) hostView;
                if (viewPager.canScrollHorizontally(1)) {
                    // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD, offered
                    // only when the pager can move right or left respectively.
                    nodeInfo.addAction(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    nodeInfo.addAction(8192);
                    return;
                }
                return;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) hostView;
                if (view instanceof MaterialButton) {
                    // Position among the visible buttons that come before this one
                    int visibleIndex = 0;
                    for (int childIndex = 0; childIndex < materialButtonToggleGroup.getChildCount(); childIndex++) {
                        if (materialButtonToggleGroup.getChildAt(childIndex) == view) {
                            buttonIndex = visibleIndex;
                            break;
                        }
                        if ((materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton) && materialButtonToggleGroup.isChildVisible(childIndex)) {
                            visibleIndex++;
                        }
                    }
                }
                nodeInfo.setCollectionItemInfo(ItemInfoFactory.obtain(0, 1, buttonIndex, 1, ((MaterialButton) view).isChecked()));
                return;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) hostView;
                // Both checkability and checked state come from the button itself.
                accessibilityNodeInfo.setCheckable(checkableImageButton.checkable);
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                return;
            default:
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Menu items report only checkability.
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) hostView).checkable);
                return;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // Other kinds rely on the base handling alone.
        if (this.kind != 0) {
            return super.performAccessibilityAction(view, action, bundle);
        }
        boolean handled = true;
        // The base gets the first chance, and the pager scrolls only when the base declines.
        if (!super.performAccessibilityAction(view, action, bundle)) {
            View hostView = this.host;
            if (action != 4096) {
                // Backward moves to mCurItem - 1 only if the pager can scroll left; any other
                // action that is not forward returns false.
                if (action != 8192 || !((ViewPager) hostView).canScrollHorizontally(-1)) {
                    return false;
                }
                ViewPager viewPager = (ViewPager) hostView;
                viewPager.setCurrentItem(viewPager.mCurItem - 1);
                return handled;
            }
            // Forward moves to mCurItem + 1, for example from page 2 to 3, only if the pager can
            // scroll right.
            if (!((ViewPager) hostView).canScrollHorizontally(1)) {
                return false;
            }
            ViewPager viewPager2 = (ViewPager) hostView;
            viewPager2.setCurrentItem(viewPager2.mCurItem + 1);
            return handled;
        }

        return handled;
    }
}
