// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: the app's lifecycle, started while any activity is started.
package androidx.lifecycle;

import android.app.ActivityThread;
import android.app.Application;

public final class h0_2 implements LifecycleOwner {
    public static final h0_2 K = new h0_2();

    /** The app's lifecycle; it belongs to the running application and starts afresh with a new one. */
    public final LifecycleRegistry H = new ProcessRegistry();
    public Application application;
    public int startedCount;

    private h0_2() {
        H.handleLifecycleEvent(m_2.ON_CREATE);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return H;
    }

    /** A new application (a new process run) begins with no observers and no started activity. */
    void followApplication() {
        Application current = ActivityThread.currentApplication();
        if (current != application) {
            application = current;
            startedCount = 0;
            H.observers.clear();
            H.state = LifecycleRegistry.CREATED;
        }
    }

    final class ProcessRegistry extends LifecycleRegistry {
        @Override
        public void a(Object observer) {
            followApplication();
            super.a(observer);
        }
    }

    /** Called by every activity (androidx.activity.m_2) as it starts: the first one brings the app to the foreground. */
    public void activityStarted() {
        followApplication();
        startedCount++;
        if (startedCount == 1 && H.state < LifecycleRegistry.STARTED) {
            H.handleLifecycleEvent(m_2.ON_START);
        }
    }

    /** The last activity stopping sends the app to the background. */
    public void activityStopped() {
        followApplication();
        startedCount = Math.max(0, startedCount - 1);
        if (startedCount == 0 && H.state >= LifecycleRegistry.STARTED) {
            H.handleLifecycleEvent(m_2.ON_STOP);
        }
    }
}
