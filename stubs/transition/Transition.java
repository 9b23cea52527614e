// Stand-in for androidx.transition.Transition as a Fade: fades the scene root's children whose visibility changed (fadeMode 1 in, 2 out, 3 both).
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class Transition implements Cloneable {
    public static final String VISIBILITY = "android:visibility:visibility";
    public int fadeMode = 3;
    public long duration = 300;
    public ArrayList<TransitionListener> listeners = new ArrayList<>();
    public HashMap<View, TransitionValues> startValues = new HashMap<>();
    public HashMap<View, TransitionValues> endValues = new HashMap<>();
    public ArrayList<Animator> animators = new ArrayList<>();

    public Transition() {
    }

    public Transition(int fadeMode) {
        this.fadeMode = fadeMode;
    }

    public Transition addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    /** Removes a listener. */
    public void w(TransitionListener listener) {
        listeners.remove(listener);
    }

    /** Captures the root's children: the start values when start is true, else the end values. */
    public void i(ViewGroup root, boolean start) {
        // Only the root's direct children are captured, and only their visibility; androidx
        // captures every view under the scene root.
        HashMap<View, TransitionValues> captured = start ? startValues : endValues;
        captured.clear();
        for (int index = 0; index < root.getChildCount(); index++) {
            View child = root.getChildAt(index);
            TransitionValues values = new TransitionValues(child);
            values.values.put(VISIBILITY, child.getVisibility());
            captured.put(child, values);
        }
    }

    /** Pauses the running animators. */
    public void v(ViewGroup root) {
        // Listeners get no pause or resume notice in this stub, while androidx's Transition tells
        // its listeners on both.
        for (Animator animator : animators) {
            animator.pause();
        }
    }

    public void resume(ViewGroup root) {
        for (Animator animator : animators) {
            animator.resume();
        }
    }

    /** Starts an animator for each captured view whose visibility changed; with none it ends at once. */
    public void play(ViewGroup root) {
        // Views found only in the start values, such as ones removed from the root, get no
        // animator here; androidx's Fade still fades them out through the overlay.
        for (View view : endValues.keySet()) {
            Animator animator = createAnimator(startValues.get(view), endValues.get(view));
            if (animator != null) {
                animators.add(animator);
            }
        }
        G();
        if (animators.isEmpty()) {
            n();
            return;
        }
        for (Animator animator : new ArrayList<>(animators)) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator ended) {
                    animators.remove(ended);
                    if (animators.isEmpty()) {
                        n();
                    }
                }
            });
            animator.setDuration(duration);
            animator.start();
        }
    }

    public Animator createAnimator(TransitionValues start, TransitionValues end) {
        // A view added since the start values were taken counts as having been gone.
        int before = start == null ? View.GONE : (Integer) start.values.get(VISIBILITY);
        final int after = (Integer) end.values.get(VISIBILITY);
        final View view = end.view;
        if (before != View.VISIBLE && after == View.VISIBLE && (fadeMode & 1) != 0) {
            return ObjectAnimator.ofFloat(view, ViewUtils.TRANSLATION_ALPHA_PROPERTY, 0f, 1f);
        }
        if (before == View.VISIBLE && after != View.VISIBLE && (fadeMode & 2) != 0) {
            // The view stays visible while it fades out and takes its new visibility at the end.
            view.setVisibility(View.VISIBLE);
            ObjectAnimator fade = ObjectAnimator.ofFloat(view, ViewUtils.TRANSLATION_ALPHA_PROPERTY, 1f, 0f);
            fade.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(after);
                    ViewUtils.VIEW_UTILS.setTransitionAlpha(view, 1f);
                }
            });
            return fade;
        }
        return null;
    }

    /** Tells the listeners that the transition starts. */
    public void G() {
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionStart(this);
        }
    }

    /** Tells the listeners that the transition ended. */
    public void n() {
        for (TransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }

    @Override
    public Transition clone() {
        try {
            Transition copy = (Transition) super.clone();
            copy.listeners = new ArrayList<>(listeners);
            copy.startValues = new HashMap<>();
            copy.endValues = new HashMap<>();
            copy.animators = new ArrayList<>();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
