/*
 * Main screen: binds the bottom navigation bar to the NavController found from the nav host view,
 * may request an in-app review, and shows a toast when a PIN change returns successfully. The ad
 * banner in rootLayout is shown or hidden through updateAdBannerVisibility. That method acts only
 * when w0_2.N returns false and more than five launches are recorded. The launch count and the
 * review flag come from the same shared preferences that MApplication logs.
 */
package com.telravio.lockimagevideo;

import a2.x_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.emoji2.text.q_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.w0_2;

import applock.ui.ConnectivityAwareActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ea.h_2;

import j3.u_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import m3.a_2;
import m3.b_2;

import sequences.SequenceBuildersKt;
import sequences.TransformSequence;

import settings.AppSettings;
import settings.SettingClickListener;

import w9.e_2;

import x7.l_2;

import runtime.RuntimeUtils;

public class MainActivity extends ConnectivityAwareActivity {

    public BottomNavigationView bottomNavigation;
    /**
     * Set only when the review request runs; otherwise it stays null.
     */
    public l_2 reviewManager;
    public u_2 navController;


    /**
     * Example: with N false and a stored count of 6, the banner follows visible; with a count of
     * 5, or with N true, the banner is left as it was. rootLayout is assigned in onCreate, so call
     * this only after that.
     */
    public final void updateAdBannerVisibility(boolean visible) {
        boolean isIPUser = w0_2.K().N(this);
        // Used only in the log line below.
        boolean isAdFlagExpired = w0_2.K().B(this);
        w0_2.K();
        AppSettings.getInstance();
        boolean timeLoad = getSharedPreferences("", 0).getInt("time_load_app", 0) > 5;
        Log.d(this.getClass().getSimpleName(), "HideImageNVideo: isPaidUser | isFreeTime | timeLoad = " + isIPUser + " | " + isAdFlagExpired + " | " + timeLoad);
        if ((!isIPUser) && timeLoad) {
            rootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the change-PIN request shows the "PIN changed" toast.
        if (resultCode == RESULT_OK) {
            if (requestCode == SettingClickListener.REQUEST_CHANGE_PIN)
                Toast.makeText(this, this.getResources().
                        getString(R.string.change_pin_code_successful), Toast.LENGTH_LONG).show();
        }
        // The superclass still receives every result, whether or not the toast was shown.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        rootLayout = findViewById(R.id.layoutAdBanner);
        bottomNavigation = findViewById(R.id.nav_view);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        HashSet topLevelDestinationIds = new HashSet();
        int[] menuIds = new int[]{R.id.navigation_album, R.id.navigation_setting};
        for (int menuId : menuIds)
            topLevelDestinationIds.add(menuId);

        b_2 appBarConfiguration = new b_2(topLevelDestinationIds);

        // Find the NavController attached to the nav host view or one of its parents
        View navHostView = z.c_2.a(this, R.id.nav_host_fragment);
        RuntimeUtils.checkExpressionNotNull("requireViewById<View>(activity, viewId)", navHostView);
        // Lazy chain: start at navHostView, produce each next element with o0_2.O, map every
        // element through o0_2.P, filter, then take the first survivor; no element is computed
        // until hasNext runs.
        sequences.Sequence viewSequence = SequenceBuildersKt.generateSequence(navHostView, o0_2.O);
        TransformSequence mappedSequence = new TransformSequence(viewSequence, o0_2.P, 1);
        sequences.FilteredSequence filteredSequence = new sequences.FilteredSequence(mappedSequence);
        sequences.FilterSequenceIterator iterator = new sequences.FilterSequenceIterator(filteredSequence);
        u_2 foundController = (u_2) (!iterator.hasNext() ? null : iterator.next());
        if (foundController == null) {
            // Without a controller the activity can't start, so this fails onCreate outright.
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362274");
        }
        navController = foundController;
        navController.b(new a_2(this, appBarConfiguration));

        /**
         * Manage NavigationBarView based on NavController
         */
        BottomNavigationView navigationBarView = this.bottomNavigation;
        u_2 navControllerRef = this.navController;
        RuntimeUtils.checkParameterNotNull("navigationBarView", navigationBarView);
        RuntimeUtils.checkParameterNotNull("navController", navControllerRef);
        // Selections on the bar are forwarded to the controller, and the controller's destination
        // listener reaches back to the bar.
        navigationBarView.setOnItemSelectedListener(new p0.b_2(20, navControllerRef));
        // Held weakly, so the controller's listener does not keep the bar from being garbage
        // collected.
        WeakReference navigationBarViewRef = new WeakReference(navigationBarView);
        navControllerRef.b(new m3.c_2(navigationBarViewRef, navControllerRef));
        /**
         * End of managing NavigationBarView based on NavController
         */

        /**
         * Request for InAppReview
         */
        w0_2.K();
        AppSettings.getInstance();
        int countToShowDialogReviewApp = getSharedPreferences("", 0).getInt("time_load_app", 0);
        w0_2.K();
        AppSettings.getInstance();
        boolean hasReviewedApp = AppSettings.getBoolean(this, "load_review", false);
        Context appContext;
        // Example: counts 0, 2 or 4 request a review and 3 does not; once load_review is true, no
        // count does.
        boolean showDialogReviewApp = countToShowDialogReviewApp % 2 == 0 && !hasReviewedApp;
        if (showDialogReviewApp) {
            Context context;
            appContext = this.getApplicationContext();
            // Falls back to the activity itself if the application context is null.
            if (appContext != null) {
                context = appContext;
            } else {
                context = this;
            }
            reviewManager = new l_2(new ba.d_2(context));
            ba.d_2 reviewClient = (ba.d_2) reviewManager.b;
            Object[] logArgs = new Object[]{reviewClient.b};
            n9.f_2 logger = ba.d_2.c;
            logger.f("requestInAppReview (%s)", logArgs);
            z9.i_2 serviceConnection = reviewClient.a;
            q_2 reviewTask;
            // Without a Play Store connection, the task is completed at once with an ea.d_2 error
            // built from -1 and 1. Otherwise the request is sent through the connection, and the
            // pending task comes from taskSource.
            if (serviceConnection == null) {
                logger.d("Play Store app is either not installed or not the official version");
                ea.d_2 reviewError = new ea.d_2(-1, 1);
                reviewTask = new q_2(7);
                reviewTask.g(reviewError);
            } else {
                h_2 taskSource = new h_2();
                serviceConnection.b(new e_2(reviewClient, taskSource, taskSource, 3), taskSource);
                reviewTask = taskSource.a;
            }
            // The x_2 listener is attached in both branches, so it runs for the immediate failure
            // as well as for a real result.
            reviewTask.a(new x_2(this));
        }
        /**
         * End of requesting InAppReview
         */

    }

    @Override
    public final void onResume() {
        super.onResume();
        Intent intent = this.getIntent();
        ArrayList extraList;
        if (intent.getExtras() != null) {
            extraList = intent.getExtras().getStringArrayList("list_file");
        } else {
            extraList = new ArrayList();
        }
    }
}
