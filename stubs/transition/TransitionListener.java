// Stand-in for androidx.transition.TransitionListenerAdapter: a transition's start and end callbacks, each doing nothing unless overridden.
package transition;

public abstract class TransitionListener {

    public void onTransitionStart(Transition transition) {
    }

    public void onTransitionEnd(Transition transition) {
    }
}
