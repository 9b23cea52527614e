/*
 * Checks several transition pieces: a delayed transition that captures visibility changes at
 * pre-draw and animates them on the main looper, and a set listener that reports one start and
 * reports its end only after all children end. It also covers TransitionValues equality and text,
 * view helper calls, visibility animator listeners, and pre-draw listeners that apply an expanded
 * state.
 */
package com.telravio.lockimagevideo.library;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import app.transition.*;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import transition.*;

@RunWith(RobolectricTestRunner.class)
public class TransitionPartsTest {
    /**
     * Index 0 counts transition starts and index 1 counts ends. The counter listener below is the
     * only thing that writes here.
     */
    private final int[] counts = new int[2];
    private final TransitionListener counter = new TransitionListener() {
        public void onTransitionStart(Transition transition) {
            counts[0]++;
        }

        public void onTransitionEnd(Transition transition) {
            counts[1]++;
        }
    };

    @Test
    public void delayedTransitionFadesChangedChildren() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        View leaving = new View(root.getContext()), arriving = new View(root.getContext());
        arriving.setVisibility(View.GONE);
        root.addView(leaving);
        root.addView(arriving);
        // A root that was never laid out is left alone.
        TransitionManager.beginDelayedTransition(root, null);
        assertTrue(TransitionManager.PENDING_SCENES.isEmpty());
        // Laying out the root lets the next delayed transition run instead of being skipped.
        root.layout(0, 0, 100, 100);
        TransitionManager.beginDelayedTransition(root, new AutoTransition().addListener(counter));
        leaving.setVisibility(View.INVISIBLE);
        arriving.setVisibility(View.VISIBLE);
        // End values are captured at pre-draw and the animations start. The leaving view is held
        // visible, the arriving view starts at alpha 0, and the start callback has fired once.
        root.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(View.VISIBLE, leaving.getVisibility());
        assertEquals(0f, arriving.getTransitionAlpha(), 0.01f);
        assertArrayEquals(new int[] {1, 0}, counts);
        // One second of looper time lets the fades finish. The leaving view takes its INVISIBLE
        // state, the arriving view reaches alpha 1, the end callback fires and no scene stays
        // pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, leaving.getVisibility());
        assertEquals(1f, arriving.getTransitionAlpha(), 0.01f);
        assertArrayEquals(new int[] {1, 1}, counts);
        assertTrue(TransitionManager.PENDING_SCENES.isEmpty());
    }

    @Test
    public void setListenerValuesHelpersAndListeners() {
        TransitionSet set = new TransitionSet();
        set.addListener(counter);
        Transition first = new Transition(), second = new Transition();
        TransitionSetListener listener = new TransitionSetListener(set);
        first.addListener(listener);
        set.b0 = 2;
        // Two child starts produce a single set start. The first child end produces no set end;
        // the second one does.
        listener.onTransitionStart(first);
        listener.onTransitionStart(second);
        listener.onTransitionEnd(first);
        assertArrayEquals(new int[] {1, 0}, counts);
        listener.onTransitionEnd(second);
        assertArrayEquals(new int[] {1, 1}, counts);
        // By the time the set has ended, the listener is no longer registered on the first child.
        assertTrue(first.listeners.isEmpty());

        View view = new View(RuntimeEnvironment.getApplication());
        TransitionValues values = new TransitionValues(view), same = new TransitionValues(view);
        values.values.put("alpha", 1f);
        same.values.put("alpha", 1f);
        same.targets.add(view);
        // The extra target in same does not affect equality. A TransitionValues for another view
        // with no values is not equal.
        assertEquals(values, same);
        assertNotEquals(values, new TransitionValues(new View(view.getContext())));
        // toString ends with the values section, with each entry indented as key: value.
        assertTrue(values.toString().endsWith("    values:    alpha: 1.0\n"));

        ViewUtils.VIEW_UTILS.setTransitionAlpha(view, 0.5f);
        assertEquals(0.5f, view.getTransitionAlpha(), 0f);
        // All four edges are set in one call, so the height is 22 - 2 = 20.
        ViewUtils.setLeftTopRightBottom(view, 1, 2, 11, 22);
        assertEquals(20, view.getHeight());

        // The hiding listener acts at animation end and the showing listener at animation start.
        // Both accept a null animator.
        new VisibilityAnimatorListener(false, view).onAnimationEnd(null);
        assertEquals(View.INVISIBLE, view.getVisibility());
        new VisibilityAnimatorListener(true, view).onAnimationStart(null);
        assertEquals(View.VISIBLE, view.getVisibility());

        int[] expanded = new int[1];
        ExpandableBehavior behavior = new ExpandableBehavior() {
            // Each call adds 1 when expanded and 100 when collapsed, so the final total shows
            // exactly which calls ran.
            public boolean s(View dependency, View child, boolean isExpanded, boolean animated) {
                expanded[0] += isExpanded ? 1 : 100;
                return true;
            }
        };
        FloatingActionButton fab = new FloatingActionButton(view.getContext());
        fab.Q.a = true;
        behavior.a = 1;
        view.getViewTreeObserver().addOnPreDrawListener(new ExpandOnPreDraw(behavior, view, 2, fab));
        view.getViewTreeObserver().addOnPreDrawListener(new ExpandOnPreDraw(behavior, view, 1, fab));
        view.getViewTreeObserver().dispatchOnPreDraw();
        view.getViewTreeObserver().dispatchOnPreDraw();
        // Only the listener expecting the current state applies it, and each runs once.
        assertEquals(1, expanded[0]);
    }
}
