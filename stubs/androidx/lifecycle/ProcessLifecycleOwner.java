// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: the app's lifecycle, started while any activity is started.
package androidx.lifecycle;

import android.app.ActivityThread;
import android.app.Application;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    /** The app's lifecycle; it belongs to the running application and starts afresh with a new one. */
    public final LifecycleRegistry mRegistry = new ProcessRegistry();
    public Application application;
    public int startedCount;

    private ProcessLifecycleOwner() {
        mRegistry.handleLifecycleEvent(m_2.ON_CREATE);
    }

    public static ProcessLifecycleOwner get() {
        return sInstance;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return mRegistry;
    }

    /** A new application (a new process run) begins with no observers and no started activity. */
    void followApplication() {
        Application current = ActivityThread.currentApplication();
        if (current != application) {
            application = current;
            startedCount = 0;
            // The library's process owner never drops its observers.
            mRegistry.observers.clear();
            mRegistry.state = LifecycleRegistry.CREATED;
        }
    }

    final class ProcessRegistry extends LifecycleRegistry {
        @Override
        public void addObserver(Object observer) {
            followApplication();
            super.addObserver(observer);
        }
    }

    /** Called by every activity (androidx.activity.ComponentActivity) as it starts: the first one brings the app to the foreground. */
    public void activityStarted() {
        followApplication();
        startedCount++;
        if (startedCount == 1 && mRegistry.state < LifecycleRegistry.STARTED) {
            mRegistry.handleLifecycleEvent(m_2.ON_START);
        }
    }

    /** The last activity stopping sends the app to the background. */
    public void activityStopped() {
        followApplication();
        startedCount = Math.max(0, startedCount - 1);
        // Stops at once and never sends ON_RESUME or ON_PAUSE; the library also follows resumed
        // activities and delays ON_PAUSE and ON_STOP briefly after the last one leaves.
        if (startedCount == 0 && mRegistry.state >= LifecycleRegistry.STARTED) {
            mRegistry.handleLifecycleEvent(m_2.ON_STOP);
        }
    }
}
