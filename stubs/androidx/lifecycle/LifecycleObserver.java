// Stand-in for androidx.lifecycle.LifecycleObserver: an object whose @OnLifecycleEvent methods receive lifecycle events.
package androidx.lifecycle;

public interface LifecycleObserver {
}
