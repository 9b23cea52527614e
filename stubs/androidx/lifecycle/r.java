// Stand-in for androidx.lifecycle.LifecycleObserver: an object whose @c0_2 methods receive lifecycle events.
package androidx.lifecycle;

public interface r {
}
