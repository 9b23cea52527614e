/*
 * Loads an app-open ad and shows it when the app returns to the foreground. Activity lifecycle
 * callbacks record the activity in front and start a load. A process lifecycle observer shows a
 * loaded ad on each foregrounding. isLoadingAd and isShowingAd keep loads and shows from
 * overlapping. appOpenAd together with loadTime decides whether a held ad is still fresh enough to
 * show.
 */
package com.telravio.lockimagevideo.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.d_2;
import android.util.Log;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.m_2;

import adcallback.AppOpenLoadCallback;
import adcallback.AppOpenShowCallback;

import checks.Checks;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.oc_2;
import com.google.android.gms.internal.ads.pc_2;
import com.google.android.gms.internal.ads.tm;
import com.telravio.lockimagevideo.MApplication;
import com.telravio.lockimagevideo.R;

import consent.ConsentStatus;

import app.event.ComponentHost;

import guard.ActivityGuard;

import java.util.Date;

import logging.AdLogger;

import remote.AdBridge;
import remote.AdLoaderTask;
import remote.AdSizeConfig;
import remote.ClientRegistry;
import remote.FlagRegistry;
import remote.RequestPayload;

import request.AdRequestData;
import request.RequestBuilder;

import task.BackgroundLoad;

import wrap.RemoteWrapper;

public class AppOpenAdManager implements Application.ActivityLifecycleCallbacks,
                                          LifecycleObserver {
    public final ComponentHost config;
    public boolean isLoadingAd = false;
    public boolean isShowingAd = false;
    public pc_2 appOpenAd;
    public Activity currentActivity;
    public long loadTime = 0;

    /**
     * Each instance registers itself for both activity callbacks and process lifecycle events, so
     * every instance created will load and show ads on its own.
     */
    public AppOpenAdManager(Context context, MApplication application) {
        // Lazily create the shared instance
        if (ComponentHost.instance == null) {
            // The inner null test stops two threads that both saw null outside the lock from each
            // building an instance. The outer test avoids locking once the instance exists.
            synchronized (ComponentHost.class) {
                if (ComponentHost.instance == null) {
                    ComponentHost.instance = new ComponentHost(context);
                }
            }
        }
        config = ComponentHost.instance;

        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @SuppressLint("SuspiciousIndentation")
    @OnLifecycleEvent(m_2.ON_START)
    private void onAppForegrounded() {
        // currentActivity is set only when an activity starts or resumes, so nothing happens
        // before that.
        if (currentActivity != null) {
            Log.d("onAppForegrounded", "onAppForegrounded:");

            Activity activity = currentActivity;
            ComponentHost pref = new ComponentHost(29, this);

            // A guarded activity or an ad already on screen stops the flow before any load or
            // show.
            if (ActivityGuard.shouldSkip(activity) || isShowingAd) {
                return;
            }
            if (!isAdAvailable()) {
                // Without a fresh ad, a load starts only if consent allows requests. The return
                // means a newly loaded ad appears at a later foregrounding, not this one.
                if (((ConsentStatus) config.target).canRequestAds()) {
                    loadAd(activity);
                }
                return;
            }

            // No ad is shown over the ad's own activity.
            if (activity instanceof AdActivity) {
                return;
            }

            AppOpenAdManager adManager = this;
            pc_2 appOpenAd = adManager.appOpenAd;
            AppOpenShowCallback fullScreenCallback = new AppOpenShowCallback(adManager, pref, activity);

            appOpenAd.b.a = fullScreenCallback;

            // The flag is set before the show call, so a second foregrounding during the show
            // returns early. A failed remote call clears the flag again.
            isShowingAd = true;
            if (!ActivityGuard.shouldSkip(activity)) {
                try {
                    appOpenAd.a.E2(new RemoteWrapper(activity), appOpenAd.b);
                } catch (RemoteException e1) {
                    isShowingAd = false;
                    AdLogger.logError("#007 Could not call remote method.", e1);
                }
            }
        }
    }

    public final boolean isAdAvailable() {
        // Ads expire after 1000 × 3600 × 4 = 14,400,000 ms, which is four hours. While loadTime is
        // still 0, the difference equals the whole current epoch time, so the check fails.
        boolean wasLoadTimeLessThanNHoursAgo = (new Date()
                .getTime() - loadTime) < (1000 * 3600 * 4);
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo;
    }

    public final void loadAd(Context context) {
        // Only one load runs at a time, and none starts while a fresh ad is held. For example,
        // when onActivityStarted and onActivityResumed both call this, the second call finds
        // isLoadingAd set and returns while the first is in flight.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        // The flag is set before any work, so the background path below also counts as a load in
        // progress. In this method only the null-bridge and RemoteException paths clear it.
        isLoadingAd = true;

        RequestBuilder requestBuilder = new RequestBuilder();
        AdRequestData adRequest = new AdRequestData(requestBuilder);

        String appOpenId = context.getString(R.string.admob_app_open_id);

        AppOpenLoadCallback cb = new AppOpenLoadCallback(this);

        // The ad unit id must be non-null, and the call must run on the main thread.
        Checks.requireNotNull(appOpenId, "adUnitId cannot be null.");
        Checks.requireMainThread("#008 Must be called on the main UI thread.");
        cg.a(context);
        // When both checks are true, the request goes to a BackgroundLoad task and this method
        // returns at once, leaving isLoadingAd set.
        if ((Boolean) eh.b.l()) {
            if (((Boolean) FlagRegistry.instance.flags.getValue(cg.K9)).booleanValue()) {
                kt.a.execute(new BackgroundLoad(context, appOpenId, adRequest, cb, 3, 0));
                return;
            }
        }
        try {
            RequestPayload payload = adRequest.payload;
            tm tmVar = new tm();
            AdSizeConfig adSize = AdSizeConfig.create();
            d_2 clientFactory = ClientRegistry.instance.factory;
            clientFactory.getClass();
            AdBridge adBridge =
                    (AdBridge) new AdLoaderTask(clientFactory, context, adSize, appOpenId, tmVar).execute(context, false);
            // With a null bridge nothing is requested, cb is not invoked, and a later call may
            // load again.
            if (adBridge != null) {
                adBridge.setLoadCallback(new oc_2(cb, appOpenId));
                adBridge.loadRequest(x0_2.o(context, payload));
            } else {
                isLoadingAd = false;
            }
        } catch (RemoteException e2) {
            isLoadingAd = false;
            AdLogger.logError("#007 Could not call remote method.", e2);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity,
                                        Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Started and resumed both refresh currentActivity, so onAppForegrounded acts on whichever
        // activity is in front. Each of them also tries a load.
        currentActivity = activity;
        loadAd(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
        loadAd(activity);
    }

    /**
     * The remaining callbacks are required by the interface and do nothing; in particular,
     * currentActivity is not cleared on stop or destroy.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity,
                                                  Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
