/*
 * Drives the app under Robolectric from process start through app-open ads, the native ad slot,
 * the loading screen, billing updates and banner listeners, and checks the results in shared
 * preferences, ShadowLog, dialogs and view visibility. Each test starts from the MApplication that
 * Robolectric has already created, so startup has run once before any test body runs. setUp
 * removes app-open ad managers that earlier tests' applications left on the shared
 * ProcessLifecycleOwner, so only the current one reacts to foreground events. The helpers run due
 * main-looper work, simulate a return to the foreground, search logs, and feed a single purchase
 * to the purchase-update callback.
 */
package com.telravio.lockimagevideo.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.m_2;
import androidx.lifecycle.w0_2;

import a2.x_2;
import app.ads.AdHelper;
import app.ads.AdListenerWrapper;
import banner.BannerAdOwner;
import billing.PurchaseState;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.internal.ads.pc_2;
import com.telravio.lockimagevideo.ActivityAdsLoading;
import com.telravio.lockimagevideo.MApplication;
import com.telravio.lockimagevideo.MainActivity;
import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.ui.album.detail.AlbumDetailActivity;
import com.telravio.lockimagevideo.utils.AppOpenAdManager;
import com.zalnovex.ads_utils.ads.lib.TemplateNativeView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m8.u4_2;

import media.Purchase;
import media.b_2;
import media.e_2;
import media.h_2;

import mobileads.AdListener;
import mobileads.BannerAdView;
import mobileads.LoadAdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import adclient.AdLoaderBinder;
import remote.PlaceholderAdManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = MApplication.class)
public class StartupTest {
    private MApplication app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = (MApplication) RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("", 0);
        // Earlier tests' applications left their managers on the process lifecycle.
        ProcessLifecycleOwner.get().getLifecycle().observers.removeIf(o -> o instanceof AppOpenAdManager && o != app.appOpenAdManager);
    }

    /**
     * Runs only the main-looper tasks due at the current clock time and does not advance the
     * clock; delayed work waits for idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ON_STOP comes first so that ON_START is a real transition even when the process lifecycle is
     * already started; without it, observers would see no new start event.
     */
    private static void foreground() {
        ProcessLifecycleOwner.get().getLifecycle().handleLifecycleEvent(m_2.ON_STOP);
        ProcessLifecycleOwner.get().getLifecycle().handleLifecycleEvent(m_2.ON_START);
    }

    /**
     * Matches by substring, so a message may carry other text around the searched part.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a one-item list holding a "pro" purchase in the given state to onPurchasesUpdated on a
     * new x_2 for this application.
     */
    private void purchase(int state) {
        new x_2(app).onPurchasesUpdated(h_2.a, Collections.singletonList(new Purchase("pro", state)));
    }

    @Test
    public void startCountsLoadTriesBillingAndMakesAdManagerForUnpaidUser() {
        // The application's startup ran once before the test, so the counter reads 1.
        assertEquals(1, prefs.getInt("time_load_app", 0));
        assertTrue(logged("BillingLogger", "failure reason=41 operation=6 response=3"));
        assertTrue(logged("BillingClient", "Billing service unavailable on device."));
        assertNotNull(app.appOpenAdManager);

        // Detaches the first manager before startup runs again, so the old observer does not stay
        // on the lifecycle.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app.appOpenAdManager);
        purchase(Purchase.PURCHASED);
        // Cleared so that the null check below proves the second onCreate made no manager for the
        // now-paid user, instead of finding the old one.
        app.appOpenAdManager = null;
        app.onCreate();
        assertEquals(2, prefs.getInt("time_load_app", 0));
        assertNull(app.appOpenAdManager);
    }

    @Test
    public void freshAdShowsOnForegroundAndNextLoadsAfterDismiss() {
        AppOpenAdManager manager = app.appOpenAdManager;
        // Once the loading activity is set up and the looper has idled, the manager must hold a
        // loaded ad.
        Robolectric.buildActivity(ActivityAdsLoading.class).setup();
        idle();
        pc_2 first = manager.appOpenAd;
        assertNotNull(first);

        foreground();
        assertTrue(manager.isShowingAd);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // A second foreground while the ad is showing must not open another dialog; the latest
        // dialog stays the same one.
        foreground();
        assertEquals(ad, ShadowDialog.getLatestDialog());

        // Dismissing clears the showing flag, and after idling a different ad object has taken the
        // old one's place.
        ad.dismiss();
        idle();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void staleAdIsNotShownAndReloadWaitsForConsent() {
        AppOpenAdManager manager = app.appOpenAdManager;
        Robolectric.buildActivity(ActivityAdsLoading.class).setup();
        idle();
        pc_2 stale = manager.appOpenAd;
        // Moving loadTime back four hours makes the loaded ad old enough that the manager will not
        // show it.
        manager.loadTime -= 4 * 3600 * 1000L;
        // With consent_status at 2, foregrounding neither shows the old ad nor starts a load; at 3
        // a load runs and a new ad becomes available.
        app.getSharedPreferences("consent_store", 0).edit().putInt("consent_status", 2).commit();
        foreground();
        assertFalse(manager.isShowingAd);
        assertFalse(manager.isLoadingAd);

        app.getSharedPreferences("consent_store", 0).edit().putInt("consent_status", 3).commit();
        foreground();
        assertFalse(manager.isShowingAd);
        idle();
        assertNotSame(stale, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void noAdOverFinishingActivityOrTheAdsOwn() {
        AppOpenAdManager manager = app.appOpenAdManager;
        ActivityAdsLoading activity = Robolectric.buildActivity(ActivityAdsLoading.class).setup().get();
        idle();
        // A finishing activity gets no ad when the app comes back to the foreground.
        activity.finish();
        foreground();
        assertFalse(manager.isShowingAd);

        // With the ads SDK's own AdActivity as the current activity, nothing is shown and the
        // loaded ad is kept for later.
        manager.currentActivity = Robolectric.buildActivity(AdActivity.class).setup().get();
        foreground();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void albumNativeSlotShowsShimmerThenAdAndStaysHiddenWhenPaid() {
        Intent intent = new Intent(app, AlbumDetailActivity.class)
                .putExtra("Album", new Album("1", "Sample", "", new ArrayList<>(), false));
        // Only create has run at this point, so the slot shows its shimmer and keeps the ad layout
        // gone; start, resume and idling swap the two.
        ActivityController<AlbumDetailActivity> album = Robolectric.buildActivity(AlbumDetailActivity.class, intent).create();
        TemplateNativeView slot = album.get().adView;
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(View.VISIBLE, slot.shimmerView.getVisibility());
        assertEquals(View.GONE, slot.backgroundLayout.getVisibility());
        album.start().resume();
        idle();
        assertEquals(View.GONE, slot.shimmerView.getVisibility());
        assertEquals(View.VISIBLE, slot.backgroundLayout.getVisibility());

        // After a paid purchase, a freshly built album screen hides the whole slot.
        purchase(Purchase.PURCHASED);
        slot = Robolectric.buildActivity(AlbumDetailActivity.class, intent).setup().get().adView;
        assertEquals(View.GONE, slot.getVisibility());
    }

    @Test
    public void adsLoadingListensWhileStartedAndGoesOnAfterTwoSeconds() {
        ActivityController<ActivityAdsLoading> controller = Robolectric.buildActivity(ActivityAdsLoading.class).setup();
        ActivityAdsLoading activity = controller.get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The loading_ads text sits in the second child of the activity's root layout.
        assertEquals(app.getString(R.string.loading_ads), ((TextView) layout.getChildAt(1)).getText().toString());

        // While the activity is started, a connectivity broadcast reaches its receiver, which logs
        // the connection state.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
        assertTrue(logged("ActivityAdsLoading", "network connected = true"));

        // The activity finishes exactly at two seconds: 1900 ms is not yet enough, and 100 ms more
        // is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());

        // Stopping unregisters the receiver, so afterwards no receiver matches the connectivity
        // action.
        controller.pause().stop();
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("android.net.conn.CONNECTIVITY_CHANGE")).isEmpty());
    }

    @Test
    public void reviewOnEvenLoadFailsWithoutPlayStoreAndListenerRuns() {
        // The counter is set directly, without another application start, so MainActivity sees
        // exactly 2.
        prefs.edit().putInt("time_load_app", 2).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.reviewManager);
        // Under Robolectric the request fails with error -1 and load_review stays false; with the
        // counter at 3 no manager is created at all.
        assertTrue(logged("Review", "review request failed, error -1"));
        assertFalse(prefs.getBoolean("load_review", false));

        prefs.edit().putInt("time_load_app", 3).commit();
        assertNull(Robolectric.buildActivity(MainActivity.class).setup().get().reviewManager);
    }

    @Test
    public void billingListenersKeepTheStoresUnpaidAnswer() {
        // Marks the user as paid first, so the checks below show that the connection result
        // overrides the earlier purchase.
        purchase(Purchase.PURCHASED);
        b_2 client = new b_2(app, new x_2(app));
        client.h = new e_2(client, new u4_2(8, w0_2.K()));
        client.h.onServiceConnected(new ComponentName("com.android.vending", "BillingService"), new Binder());
        assertEquals(2, client.a);
        // Even after the paid purchase, the app is not ad-free once the connection callback has
        // run.
        assertFalse(PurchaseState.isAdFree(app));

        // A pending purchase does not make the app ad-free.
        purchase(Purchase.PENDING);
        assertFalse(PurchaseState.isAdFree(app));
        purchase(Purchase.PURCHASED);
        // An update with result code 1 and a null purchase list leaves the ad-free state that the
        // preceding paid purchase set.
        new x_2(app).onPurchasesUpdated(new g1.f_2(1, "User canceled"), null);
        assertTrue(PurchaseState.isAdFree(app));
    }

    @Test
    public void bannerListenerHidesShimmerAndForwarderPassesEvents() {
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(app, null);
        BannerAdView banner = new BannerAdView(app);
        AdListenerWrapper banners = new AdListenerWrapper(banner, shimmer);
        banners.listener = new BannerAdOwner();
        // A loaded banner hides the shimmer, sets the shared bannerLoaded flag and gives the
        // banner a paid-event listener.
        banners.onAdLoaded();
        assertEquals(View.GONE, shimmer.getVisibility());
        assertTrue(AdHelper.bannerLoaded);
        assertNotNull(banner.paidEventListener);
        // The shimmer is made visible again so the next step shows that a failed load hides it as
        // well.
        shimmer.setVisibility(View.VISIBLE);
        banners.onAdFailedToLoad(new LoadAdError(3, "No fill"));
        assertEquals(View.GONE, shimmer.getVisibility());

        final List<String> events = new ArrayList<>();
        AdLoaderBinder binder = new AdLoaderBinder(new PlaceholderAdManager("unit"));
        AdListenerWrapper forwarder = new AdListenerWrapper(binder);
        // Called before any listener is set; this call must go through without failing.
        forwarder.onAdLoaded();
        forwarder.listener = new AdListener() {
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdClosed() { events.add("closed"); }
            @Override public void onAdFailedToLoad(LoadAdError e) { events.add("failed " + e.message); }
            @Override public void onAdImpression() { events.add("impression"); }
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdOpened() { events.add("opened"); }
        };
        // Each callback must reach the listener once, in call order, and the failure must keep the
        // error's message.
        forwarder.onAdLoaded();
        forwarder.onAdClicked();
        forwarder.onAdImpression();
        forwarder.onAdOpened();
        forwarder.onAdClosed();
        forwarder.onAdFailedToLoad(new LoadAdError(3, "No fill"));
        assertEquals("[loaded, clicked, impression, opened, closed, failed No fill]", events.toString());
    }
}
