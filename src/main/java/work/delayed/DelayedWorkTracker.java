/*
 * Holds a scheduler, a time limiter and a HashMap for work runnables. Both collaborators are fixed
 * at construction, and the map starts empty.
 */
package work.delayed;

import java.util.HashMap;

import app.event.ComponentHost;
import work.log.Logger;

public final class DelayedWorkTracker {
    public static final String LOG_TAG = Logger.makeTag("DelayedWorkTracker");
    public final WorkScheduler mRunnableScheduler;
    public final ComponentHost mTimeLimiter;
    public final HashMap mWorkRunnables = new HashMap();

    public DelayedWorkTracker(WorkScheduler runnableScheduler, ComponentHost timeLimiter) {
        this.mRunnableScheduler = runnableScheduler;
        this.mTimeLimiter = timeLimiter;
    }
}
