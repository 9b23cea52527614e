// Stand-in for androidx.transition.TransitionManager's MultiListener: plays the transition on the scene root's next draw, drops it on detach.
package transition;

import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final ViewGroup sceneRoot;
    public final Transition transition;

    public TransitionPreDrawListener(ViewGroup sceneRoot, Transition transition) {
        this.sceneRoot = sceneRoot;
        this.transition = transition;
    }

    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        removeListeners();
        if (!TransitionManager.PENDING_SCENES.remove(sceneRoot)) {
            return true;
        }
        final ArrayList<Transition> running = runningOnRoot();
        ArrayList<Transition> previous = new ArrayList<>(running);
        running.add(transition);
        transition.addListener(new TransitionListener() {
            @Override
            public void onTransitionEnd(Transition ended) {
                running.remove(ended);
                ended.w(this);
            }
        });
        transition.i(sceneRoot, false);
        for (Transition earlier : previous) {
            earlier.resume(sceneRoot);
        }
        transition.play(sceneRoot);
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Nothing to do until the next draw.
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Unlike androidx, this stub keeps the transition's captured start values on detach
        // instead of clearing them.
        removeListeners();
        TransitionManager.PENDING_SCENES.remove(sceneRoot);
        for (Transition earlier : runningOnRoot()) {
            earlier.resume(sceneRoot);
        }
    }

    private ArrayList<Transition> runningOnRoot() {
        ArrayMap running = TransitionManager.getRunningTransitions();
        ArrayList<Transition> list = (ArrayList<Transition>) running.get(sceneRoot);
        if (list == null) {
            list = new ArrayList<>();
            running.put(sceneRoot, list);
        }
        return list;
    }
}
