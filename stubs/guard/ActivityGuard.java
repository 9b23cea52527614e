// Stand-in for the ad library's activity check: no ad goes over an activity that is closing or gone.
package guard;

import android.app.Activity;

public final class ActivityGuard {

    public static boolean shouldSkip(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
