/*
 * Starts delayed transitions on a scene root. A clone of the given transition, or of the shared
 * AutoTransition when none is given, has i called on the root, and one listener holding the root
 * and the clone is attached. PENDING_SCENES keeps a root from being started twice, and the
 * per-thread running map lists the transitions already active on each root; each of them has v
 * called on the root before the clone is set up.
 */
package transition;

import android.util.ArrayMap;
import android.view.ViewGroup;

import com.telravio.lockimagevideo.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager {
    public static final AutoTransition DEFAULT_TRANSITION = new AutoTransition();
    /**
     * Per-thread map from a scene root to its list of running transitions, held through a weak
     * reference so it can be dropped and rebuilt empty.
     */
    public static final ThreadLocal<WeakReference<ArrayMap>> RUNNING_TRANSITIONS = new ThreadLocal<>();
    /**
     * A single list shared by all threads, unlike the per-thread running map.
     */
    public static final ArrayList<ViewGroup> PENDING_SCENES = new ArrayList<>();

    /**
     * Starts a delayed transition on sceneRoot. A root already in PENDING_SCENES is ignored, so
     * repeated calls before it leaves the list do nothing. A root is only handled once it has been
     * laid out.
     */
    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        if (!PENDING_SCENES.contains(sceneRoot)) {
            if (sceneRoot.isLaidOut()) {
                PENDING_SCENES.add(sceneRoot);
                if (transition == null) {
                    // A null transition uses the shared default; the listener always receives the
                    // clone, never the object that was passed in.
                    transition = DEFAULT_TRANSITION;
                }
                Transition clone = transition.clone();
                // A root with no entry gets null and skips the loop.
                ArrayList<Transition> arrayList = (ArrayList) getRunningTransitions().getOrDefault(sceneRoot, null);
                if (arrayList != null && arrayList.size() > 0) {
                    Iterator<Transition> it = arrayList.iterator();
                    while (it.hasNext()) {
                        it.next().v(sceneRoot);
                    }
                }
                if (clone != null) {
                    clone.i(sceneRoot, true);
                }
                // The stored current-scene tag is passed to t and then cleared, so the next call
                // finds none.
                a0.e_2.t(sceneRoot.getTag(R.id.transition_current_scene));
                sceneRoot.setTag(R.id.transition_current_scene, null);
                if (clone != null) {
                    // The same listener object is registered both for attach-state changes and for
                    // pre-draw.
                    TransitionPreDrawListener transitionPreDrawListener = new TransitionPreDrawListener(sceneRoot, clone);
                    sceneRoot.addOnAttachStateChangeListener(transitionPreDrawListener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(transitionPreDrawListener);
                }
            }
        }
    }

    /**
     * Returns this thread's map, creating and storing a new empty one when none was stored or the
     * weak referent has been collected; entries in a collected map are lost.
     */
    public static ArrayMap getRunningTransitions() {
        ThreadLocal<WeakReference<ArrayMap>> threadLocal = RUNNING_TRANSITIONS;
        WeakReference<ArrayMap> weakReference = threadLocal.get();
        if (weakReference != null) {
            ArrayMap existing = weakReference.get();
            if (existing != null) {
                return existing;
            }
        }
        ArrayMap runningTransitions = new ArrayMap();
        threadLocal.set(new WeakReference<>(runningTransitions));
        return runningTransitions;
    }
}
