// Stand-in for androidx.transition.AutoTransition: fades out what disappeared and fades in what appeared (together; bounds are not animated).
package transition;

public class AutoTransition extends TransitionSet {

    public AutoTransition() {
        addTransition(new Transition(2));
        addTransition(new Transition(1));
    }
}
