/*
 * Drives MainActivity, SettingDetailActivity and MAppLockActivity through Robolectric. The flows
 * covered are tab switching with title and selection, the rate-us store intent, settings pages in
 * about and upgrade modes, and changing the PIN through the lock screen and back. The ad banner's
 * visibility rules and leaving a settings page by up or back are covered too. Helpers seed the
 * shared preferences the screens read before each launch, then clear earlier started activities,
 * so each test sees only what its own clicks start.
 */
package com.telravio.lockimagevideo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telravio.lockimagevideo.MAppLockActivity;
import com.telravio.lockimagevideo.MainActivity;
import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.ui.setting.SettingDetailActivity;

import keystore.AndroidKeyStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import settings.SettingMode;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The array is indexed by digit, so type() maps a character c to DIGITS[c - '0'].
     */
    private static final int[] DIGITS = {R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3,
            R.id.button_4, R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9};

    private static MainActivity start(int timesLoaded, boolean paid) {
        Context context = RuntimeEnvironment.getApplication();
        // The load count and the paid flag must be written before launch, since the banner tests
        // show the screen acting on them as it starts. commit writes synchronously.
        context.getSharedPreferences("", 0).edit().putInt("time_load_app", timesLoaded).putBoolean("ipuser", paid).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs posted work, such as starting the lock screen, before the started activities
        // are cleared.
        ShadowLooper.idleMainLooper();
        // Only what the screen starts from here on (not the lock screen over it).
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return activity;
    }

    private static void tab(MainActivity activity, int index) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getChildAt(index).performClick();
        // Idling lets the tab switch finish before the caller asserts on titles or views.
        ShadowLooper.idleMainLooper();
    }

    private static SettingDetailActivity openSettingRow(MainActivity activity, int rowId) {
        tab(activity, 1);
        activity.findViewById(rowId).performClick();
        // The row must start SettingDetailActivity. That same intent is then used to launch the
        // page for real.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingDetailActivity.class, intent).setup().get();
    }

    @Test
    public void bottomBarSwitchesTabsWithTitleAndSelection() {
        MainActivity activity = start(0, false);
        BottomNavigationView bar = activity.findViewById(R.id.nav_view);
        assertEquals("Albums", activity.getActionBar().getTitle().toString());
        assertNotNull(activity.findViewById(R.id.rvAlbum));
        assertTrue(bar.getMenu().findItem(R.id.navigation_album).isChecked());

        tab(activity, 1);
        assertEquals("Settings", activity.getActionBar().getTitle().toString());
        assertNotNull(activity.findViewById(R.id.tvRateUs));
        // Once settings show, the album list is gone from the hierarchy, so the two tabs replace
        // each other rather than stack.
        assertNull(activity.findViewById(R.id.rvAlbum));
        assertTrue(bar.getMenu().findItem(R.id.navigation_setting).isChecked());
        assertFalse(bar.getMenu().findItem(R.id.navigation_album).isChecked());

        tab(activity, 0);
        assertEquals("Albums", activity.getActionBar().getTitle().toString());
        assertNull(activity.findViewById(R.id.tvRateUs));
        assertTrue(bar.getMenu().findItem(R.id.navigation_album).isChecked());
    }

    @Test
    public void rateUsOpensTheAppsStorePage() {
        MainActivity activity = start(0, false);
        tab(activity, 1);
        activity.findViewById(R.id.tvRateUs).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The store page opens with a VIEW intent whose data names the app's package.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.telravio.lockimagevideo", intent.getDataString());
    }

    @Test
    public void aboutOpensTheSettingsPageInAboutMode() {
        SettingDetailActivity about = openSettingRow(start(0, false), R.id.tvAboutUs);
        assertEquals("About", about.getTitle().toString());
        assertNotNull(about.findViewById(R.id.fragmentContainerSetting));
        // The about page hosts exactly one child in its fragment container and has no buy button,
        // unlike upgrade mode.
        assertEquals(1, ((android.view.ViewGroup) about.findViewById(R.id.fragmentContainerSetting)).getChildCount());
        assertNull(about.findViewById(R.id.btnBuy));
    }

    private static MAppLockActivity lockScreen(Intent intent) {
        MAppLockActivity lock = Robolectric.buildActivity(MAppLockActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return lock;
    }

    private static void type(Activity lock, String keys) {
        for (char c : keys.toCharArray()) {
            // '>' stands for the next button; every other character must be a digit from 0 to 9.
            lock.findViewById(c == '>' ? R.id.button_next : DIGITS[c - '0']).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void changePasswordSetsANewPinAndReportsIt() {
        AndroidKeyStoreProvider.install();
        Context context = RuntimeEnvironment.getApplication();
        // A fresh lock screen first takes a new PIN typed twice, each entry ended with next, so
        // 1111 becomes the starting PIN.
        type(lockScreen(new Intent(context, MAppLockActivity.class)), "1111>1111>");
        MainActivity activity = start(0, false);
        tab(activity, 1);
        activity.findViewById(R.id.layoutChangePass).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The change-password row starts the lock screen for a result under request code 145. Its
        // intent is reused below to run the change.
        assertEquals(145, started.requestCode);

        MAppLockActivity change = lockScreen(started.intent);
        type(change, "2222>2222>");
        // Typing the new PIN twice finishes the change screen with RESULT_OK. Feeding that result
        // back to the main screen produces the success toast.
        assertTrue(change.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals("Change PIN code successful", ShadowToast.getTextOfLatestToast());

        MAppLockActivity unlock = lockScreen(new Intent(context, MAppLockActivity.class));
        // The old PIN no longer unlocks: the screen stays open after 1111 and finishes only after
        // 2222.
        type(unlock, "1111");
        assertFalse(unlock.isFinishing());
        type(unlock, "2222");
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void upgradePageBuyStaysUnpaid() {
        MainActivity activity = start(0, false);
        // The upgrade page is reached directly, and the mode travels in the setting_mode extra.
        activity.openSettingsUpgrade();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingMode.UPGRADE, intent.getSerializableExtra("setting_mode"));
        SettingDetailActivity upgrade = Robolectric.buildActivity(SettingDetailActivity.class, intent).setup().get();
        assertEquals("Update pro", upgrade.getTitle().toString());

        // Buying completes no purchase here: the paid flag stays false and the page stays open.
        upgrade.findViewById(R.id.btnBuy).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(upgrade.getSharedPreferences("", 0).getBoolean("ipuser", false));
        assertFalse(upgrade.isFinishing());
    }

    @Test
    public void adBannerFollowsTabsForUnpaidUserAfterFiveLoads() {
        // Six loads by an unpaid user is past the threshold, so the banner shows on the albums tab
        // and hides on settings.
        MainActivity activity = start(6, false);
        View banner = activity.findViewById(R.id.layoutAdBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        tab(activity, 1);
        assertEquals(View.GONE, banner.getVisibility());
        tab(activity, 0);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void adBannerLeftAloneAtFiveLoadsAndForPaidUser() {
        // At five loads the banner stays hidden. For a paid user the test forces the banner
        // visible, and the tab switch leaves it that way.
        assertEquals(View.GONE, start(5, false).findViewById(R.id.layoutAdBanner).getVisibility());
        MainActivity paid = start(6, true);
        View banner = paid.findViewById(R.id.layoutAdBanner);
        banner.setVisibility(View.VISIBLE);
        tab(paid, 1);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void upAndBackLeaveTheSettingsPage() {
        SettingDetailActivity page = openSettingRow(start(0, false), R.id.tvAboutUs);
        // The action bar shows the up affordance, and clicking home finishes the page.
        assertTrue((page.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());

        // A fresh main screen and page are used because the first page is already finishing.
        SettingDetailActivity again = openSettingRow(start(0, false), R.id.tvAboutUs);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
