/*
 * Checks under Robolectric that the app-open ad held by MApplication's AppOpenAdManager loads
 * while the first screen starts, and is shown only after every screen has stopped and one starts
 * again.
 */
package com.telravio.lockimagevideo.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telravio.lockimagevideo.ActivityAdsLoading;
import com.telravio.lockimagevideo.MApplication;
import com.telravio.lockimagevideo.utils.AppOpenAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app-open ad follows the app's own comings and goings: the process lifecycle reaches
 * AppOpenAdManager's ON_START only when the app comes back to the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class AppForegroundAdTest {

    @Test
    public void loadedAdShowsWhenAppReturnsNotWhenAnotherScreenOpens() {
        AppOpenAdManager manager = ((MApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        ActivityController<ActivityAdsLoading> first = Robolectric.buildActivity(ActivityAdsLoading.class).setup();
        // Idling runs the posted load, so appOpenAd is set before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
        assertFalse(manager.isShowingAd);

        // A second screen opening while the app is in front is not a return to the foreground.
        ActivityController<ActivityAdsLoading> second = Robolectric.buildActivity(ActivityAdsLoading.class).setup();
        assertFalse(manager.isShowingAd);

        // With both screens stopped, none remains started; starting the second again is the return
        // the manager reacts to.
        first.pause().stop();
        second.pause().stop();
        second.start();
        assertTrue(manager.isShowingAd);
    }
}
