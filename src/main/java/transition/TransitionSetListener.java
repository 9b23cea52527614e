/*
 * Tracks the children of one TransitionSet through the set's counters. The first child to start
 * calls G on the set and marks it started in c0. Each child's end decrements the count in b0, and
 * the end that brings it to zero clears c0 and calls n, so b0 must equal the number of children
 * before they run.
 */
package transition;

public final class TransitionSetListener extends TransitionListener {
    public final TransitionSet transitionSet;

    public TransitionSetListener(TransitionSet transitionSet) {
        this.transitionSet = transitionSet;
    }

    @Override // transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        TransitionSet transitionSet = this.transitionSet;
        // With b0 at 3, the three ends leave 2, 1 and then 0, and only the third calls n; the
        // listener is removed from each transition that ends.
        int remaining = transitionSet.b0 - 1;
        transitionSet.b0 = remaining;
        if (remaining == 0) {
            transitionSet.c0 = false;
            transitionSet.n();
        }
        transition.w(this);
    }

    @Override // transition.TransitionListener
    public final void onTransitionStart(Transition transition) {
        TransitionSet transitionSet = this.transitionSet;
        if (!transitionSet.c0) {
            transitionSet.G();
            transitionSet.c0 = true;
        }
    }
}
