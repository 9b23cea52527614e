// Stand-in for Guava's FutureCallback failure side: told when the awaited work failed.
package animation;

public interface AnimationValueTarget {

    void onFailed(Throwable e);
}
