// Stand-in for a Material view's animated-value receiver: takes each animated float with the value the animation was built for.
package app.animation;

public interface AnimationValueTarget {
    void applyValue(float animatedValue, float value);
}
