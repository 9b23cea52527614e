// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: the app's lifecycle, started while any activity is started.
package androidx.lifecycle;

public final class h0_2 implements LifecycleOwner {
    public static final h0_2 K = new h0_2();

    public final LifecycleRegistry H = new LifecycleRegistry();
    public int startedCount;
    public int resumedCount;

    private h0_2() {
        H.handleLifecycleEvent(m_2.ON_CREATE);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return H;
    }

    /** Called by every activity (androidx.activity.m_2) as it starts: the first one brings the app to the foreground. */
    public void activityStarted() {
        startedCount++;
        if (startedCount == 1 && H.state < LifecycleRegistry.STARTED) {
            H.handleLifecycleEvent(m_2.ON_START);
        }
    }

    public void activityResumed() {
        resumedCount++;
        if (resumedCount == 1 && H.state < LifecycleRegistry.RESUMED) {
            H.handleLifecycleEvent(m_2.ON_RESUME);
        }
    }

    public void activityPaused() {
        resumedCount = Math.max(0, resumedCount - 1);
        if (resumedCount == 0 && H.state == LifecycleRegistry.RESUMED) {
            H.handleLifecycleEvent(m_2.ON_PAUSE);
        }
    }

    /** The last activity stopping sends the app to the background. */
    public void activityStopped() {
        startedCount = Math.max(0, startedCount - 1);
        if (startedCount == 0 && H.state >= LifecycleRegistry.STARTED) {
            if (H.state == LifecycleRegistry.RESUMED) {
                H.handleLifecycleEvent(m_2.ON_PAUSE);
            }
            H.handleLifecycleEvent(m_2.ON_STOP);
        }
    }
}
