// Stand-in for androidx.transition.TransitionSet: plays its child transitions together and ends when the last one ends.
package transition;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Children always run together in this stub, whereas androidx TransitionSet can also play them one
 * after another through setOrdering.
 */
public class TransitionSet extends Transition {
    public ArrayList<Transition> children = new ArrayList<>();
    /** Children still running. */
    public int b0;
    /** Whether the set has told its listeners that it started. */
    public boolean c0;

    public TransitionSet addTransition(Transition transition) {
        children.add(transition);
        return this;
    }

    @Override
    public void i(ViewGroup root, boolean start) {
        for (Transition child : children) {
            child.i(root, start);
        }
    }

    @Override
    public void v(ViewGroup root) {
        for (Transition child : children) {
            child.v(root);
        }
    }

    @Override
    public void resume(ViewGroup root) {
        for (Transition child : children) {
            child.resume(root);
        }
    }

    @Override
    public void play(ViewGroup root) {
        if (children.isEmpty()) {
            G();
            n();
            return;
        }
        TransitionSetListener listener = new TransitionSetListener(this);
        for (Transition child : children) {
            child.addListener(listener);
        }
        b0 = children.size();
        for (Transition child : new ArrayList<>(children)) {
            child.play(root);
        }
    }

    @Override
    public TransitionSet clone() {
        TransitionSet copy = (TransitionSet) super.clone();
        copy.children = new ArrayList<>();
        for (Transition child : children) {
            copy.children.add(child.clone());
        }
        return copy;
    }
}
