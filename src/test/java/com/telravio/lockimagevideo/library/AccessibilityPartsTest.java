/*
 * Tests three accessibility helpers in isolation. RectPositionComparator orders node bounds,
 * ChipExploreHelper handles commands on a Chip's virtual views, and PagerAccessibilityDelegate
 * supplies events, node info and actions for a ViewPager, a toggle group, a checkable button and a
 * navigation menu item. node builds inputs with given bounds, and describe lets a delegate fill a
 * fresh node and returns the platform node inside.
 */
package com.telravio.lockimagevideo.library;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.view.*;
import android.view.accessibility.*;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import app.accessibility.*;
import app.pager.*;
import app.view.accessibility.NodeInfoCompat;
import com.google.android.material.button.*;
import com.google.android.material.chip.Chip;
import com.google.android.material.internal.*;
import java.util.*;
import nodeinfo.NodeInfoWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every node is 10 wide, from left to left + 10, so only the row, the start edge and the
     * height differ.
     */
    private static NodeInfoCompat node(int left, int top, int bottom) {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        info.setBoundsInParent(new Rect(left, top, left + 10, bottom));
        return new NodeInfoCompat(info);
    }

    private static AccessibilityNodeInfo describe(PagerAccessibilityDelegate delegate, View view) {
        NodeInfoWrapper info = new NodeInfoWrapper(AccessibilityNodeInfo.obtain());
        delegate.onInitializeAccessibilityNodeInfo(view, info);
        // The raw AccessibilityNodeInfo is returned so tests can assert with framework getters.
        return info.info;
    }

    @Test
    public void nodesSortByRowThenStartEdge() {
        NodeInfoCompat left = node(10, 0, 10), right = node(50, 0, 10), shortRight = node(50, 0, 5), below = node(0, 20, 30);
        List<NodeInfoCompat> nodes = new ArrayList<>(Arrays.asList(below, left, right, shortRight));
        // With false, the top edge decides first, so below (top 20) comes last even though its
        // left is 0; within the top-0 row the smaller left comes first, and at equal left 50 the
        // node with bottom 5 comes before the one with bottom 10.
        nodes.sort(new RectPositionComparator(false, null));
        assertEquals(Arrays.asList(left, shortRight, right, below), nodes);
        // With true the rows keep their order, but the two nodes at 50 come before the node at 10,
        // still shorter first.
        nodes.sort(new RectPositionComparator(true, null));
        assertEquals(Arrays.asList(shortRight, right, left, below), nodes);
    }

    @Test
    public void chipHelperMovesFocusAndClicks() {
        List<Integer> events = new ArrayList<>();
        // The parent records the type of each event its child sends, and returns the true that
        // List.add gives.
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                return events.add(event.getEventType());
            }
        };
        Chip chip = new Chip(context);
        chip.setText("tag");
        parent.addView(chip);
        ChipExploreHelper helper = new ChipExploreHelper(chip.touchHelper);
        // Accessibility focus needs touch exploration.
        assertFalse(helper.onExtraCommand(0, 64, null));
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(manager).setEnabled(true);
        shadowOf(manager).setTouchExplorationEnabled(true);
        // Once both flags are on, command 64 on virtual view 0 succeeds, and getActionView(2) then
        // carries the chip text as content description.
        assertTrue(helper.onExtraCommand(0, 64, null));
        assertEquals("tag", helper.getActionView(2).info.getContentDescription().toString());
        // Command 64 on view 1 succeeds once and returns false when repeated; it sends two events,
        // so together with view 0's one the list holds three.
        assertTrue(helper.onExtraCommand(1, 64, null));
        assertFalse(helper.onExtraCommand(1, 64, null));
        assertEquals(Arrays.asList(32768, 65536, 32768), events);
        // Command 128 returns false for view 0 and true for view 1, the last view given 64;
        // afterwards getActionView(2) is null.
        assertFalse(helper.onExtraCommand(0, 128, null));
        assertTrue(helper.onExtraCommand(1, 128, null));
        assertNull(helper.getActionView(2));
        // With the chip focusable in touch mode, command 1 on view 1 marks view 1's node focused,
        // and command 2 succeeds once, then returns false.
        chip.setFocusableInTouchMode(true);
        assertTrue(helper.onExtraCommand(1, 1, null));
        assertTrue(helper.getActionView(1).info.isFocused());
        assertTrue(helper.onExtraCommand(1, 2, null));
        assertFalse(helper.onExtraCommand(1, 2, null));

        int[] clicks = new int[2];
        chip.setOnClickListener(v -> clicks[0]++);
        // Command 16 on views 0 and -1 both reach the chip's click listener, so clicks[0] ends at
        // 2; on view 1 it fails until a close-icon listener is set and touchHelperEnabled is true.
        assertTrue(helper.onExtraCommand(0, 16, null));
        assertTrue(helper.onExtraCommand(-1, 16, null));
        assertFalse(helper.onExtraCommand(1, 16, null));
        chip.onCloseIconClickListener = v -> clicks[1]++;
        chip.touchHelperEnabled = true;
        events.clear();
        assertTrue(helper.onExtraCommand(1, 16, null));
        assertArrayEquals(new int[] {2, 1}, clicks);
        // The close-icon click adds one to clicks[1] and sends a single event of type 1.
        assertEquals(Arrays.asList(1), events);
    }

    @Test
    public void pagerDelegateScrollsAndDescribesEachKind() {
        ViewPager pager = new ViewPager(context);
        // A three-page adapter whose update hooks do nothing.
        pager.setAdapter(new PagerAdapter() {
            public void startUpdate(ViewGroup viewGroup) {
            }

            public int getCount() {
                return 3;
            }

            public void finishUpdate(Fragment fragment) {
            }
        });
        // The int argument selects the kind of host; the test uses 0 for the pager, 1 for the
        // toggle group, 2 for the checkable button and 3 for the menu item.
        PagerAccessibilityDelegate delegate = new PagerAccessibilityDelegate(pager, 0);
        AccessibilityEvent event = new AccessibilityEvent(4096);
        delegate.onInitializeAccessibilityEvent(pager, event);
        assertTrue(event.isScrollable());
        assertEquals(3, event.getItemCount());
        AccessibilityNodeInfo info = describe(delegate, pager);
        assertTrue(info.isScrollable());
        // On page 0 the node offers 4096 and nothing above it, and 8192 is refused.
        assertEquals(Arrays.asList(4096), info.getActionList().stream().map(a -> a.getId()).filter(id -> id >= 4096).toList());
        assertFalse(delegate.performAccessibilityAction(pager, 8192, null));
        // 4096 succeeds twice, from page 0 to 2, and fails a third time at the last page; 8192
        // then steps back, leaving mCurItem at 1.
        assertTrue(delegate.performAccessibilityAction(pager, 4096, null));
        assertTrue(delegate.performAccessibilityAction(pager, 4096, null));
        assertFalse(delegate.performAccessibilityAction(pager, 4096, null));
        assertTrue(delegate.performAccessibilityAction(pager, 8192, null));
        assertEquals(1, pager.mCurItem);

        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(context);
        MaterialButton hidden = new MaterialButton(context), last = new MaterialButton(context);
        hidden.setVisibility(View.GONE);
        last.setChecked(true);
        group.addView(new MaterialButton(context));
        group.addView(hidden);
        group.addView(last);
        // The gone middle button is not counted, so the checked third button reports column 1 and
        // is selected.
        AccessibilityNodeInfo.CollectionItemInfo item = describe(new PagerAccessibilityDelegate(group, 1), last).getCollectionItemInfo();
        assertEquals(1, item.getColumnIndex());
        assertTrue(item.isSelected());

        CheckableImageButton button = new CheckableImageButton(context);
        button.setChecked(true);
        AccessibilityEvent clicked = new AccessibilityEvent(1);
        new PagerAccessibilityDelegate(button, 2).onInitializeAccessibilityEvent(button, clicked);
        assertTrue(clicked.isChecked());
        // The checked state reaches both the event and the node.
        assertTrue(describe(new PagerAccessibilityDelegate(button, 2), button).isChecked());
        NavigationMenuItemView menuItem = new NavigationMenuItemView(context);
        menuItem.checkable = true;
        // Setting checkable on the menu item makes its node checkable.
        assertTrue(describe(new PagerAccessibilityDelegate(menuItem, 3), menuItem).isCheckable());
    }
}
