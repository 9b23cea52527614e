/*
 * A posted Runnable that closes the loading activity given as its target.
 */
package app.dispatch;

import com.telravio.lockimagevideo.ActivityAdsLoading;

/**
 * Delayed step posted by a screen. Kind 26: ActivityAdsLoading has waited its two seconds and
 * closes, so the app goes on with the screen that opened it.
 */
public final class FinishLoadingTask implements Runnable {
    public final int kind;
    public final Object target;

    public FinishLoadingTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind is not checked, and target is always cast to ActivityAdsLoading, so only that
        // activity may be passed.
        ActivityAdsLoading activity = (ActivityAdsLoading) target;
        // The activity may already be closing by the time the delayed post runs; this check skips
        // a second finish.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
