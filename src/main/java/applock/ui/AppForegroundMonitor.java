/*
 * Counts the app's started activities through lifecycle callbacks and uses that count to decide
 * when the app returns to the foreground. When an activity starts while the count is zero and it
 * is a BaseLockActivity, it is asked to open the lock screen. The album detail screen does so only
 * when the "need_lock_ui" setting allows it. Every stop lowers the count, so the next start from
 * zero is treated as a return from the background. The configuration, memory and other lifecycle
 * callbacks do nothing.
 */
package applock.ui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.telravio.lockimagevideo.ui.album.detail.AlbumDetailActivity;

import settings.AppSettings;

/**
 * Implements both callback interfaces so that one instance can receive activity lifecycle and
 * component callbacks; only onActivityStarted and onActivityStopped change state.
 */
public final class AppForegroundMonitor implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    // Number of activities currently started; 0 means the app is in the background.
    public int startedCount = 0;

    /**
     * ComponentCallbacks2 requires these configuration and memory hooks; none of them affects the
     * started count.
     */
    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // Coming back from the background: show the lock screen first.
        if (this.startedCount == 0 && activity instanceof BaseLockActivity) {
            String str = "App confirm UI! " + this.startedCount;
            Log.d(AppForegroundMonitor.class.getSimpleName(), "HideImageNVideo: " + str);
            // This test has to come before the generic branch because AlbumDetailActivity also
            // passes the BaseLockActivity check. The preference defaults to true, so a missing key
            // still locks.
            if (activity instanceof AlbumDetailActivity) {
                if (AppSettings.getBoolean(activity, "need_lock_ui", true)) {
                    ((BaseLockActivity) activity).openLockScreen();
                }
            } else {
                ((BaseLockActivity) activity).openLockScreen();
            }
        }
        // Every started activity is counted, including ones that cannot lock, so any visible
        // screen keeps the app in the foreground.
        this.startedCount++;
        String str = "App is force ground! " + this.startedCount;
        Log.d(AppForegroundMonitor.class.getSimpleName(), "HideImageNVideo: " + str);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        // Pairs with the increment in onActivityStarted. Once the count is back at 0, the next
        // start triggers the lock check again.
        this.startedCount--;
        String str = "App Number start = " + this.startedCount;
        Log.d(AppForegroundMonitor.class.getSimpleName(), "HideImageNVideo: " + str);
        if (this.startedCount == 0) {
            Log.d(AppForegroundMonitor.class.getSimpleName(), "HideImageNVideo: " + "App in background!");
        }
    }

    /**
     * The remaining lifecycle hooks are empty; only start and stop events move the count.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPrePaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostDestroyed(Activity activity) {
    }
}
