// Stand-in for androidx.lifecycle.LifecycleOwner: an activity, fragment or the process with a lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
