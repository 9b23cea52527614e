/*
 * Sets up app-wide services when the process starts. It registers an AppForegroundMonitor for
 * activity lifecycle events, calls w0_2's N and L with the application context, logs two stored
 * counters, then starts the Play billing connection. The billing block branches on the client's
 * state field a: a client that is already connected, still connecting or closed only logs an
 * event. A client in any other state binds to the Play Store billing service and logs a coded
 * failure when it can't. An AppOpenAdManager is made last, unless f8.f_2.D returns true.
 */
package com.telravio.lockimagevideo;

import a2.x_2;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import androidx.lifecycle.w0_2;

import applock.ui.AppForegroundMonitor;

import media.b_2;
import media.e_2;
import media.f_2;
import media.g_2;
import media.h_2;

import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.gms.internal.play_billing.n2_2;
import com.google.android.gms.internal.play_billing.r;
import com.telravio.lockimagevideo.utils.AppOpenAdManager;

import f.c_2;

import java.util.List;

import m8.u4_2;

import settings.AppSettings;

public class MApplication extends Application {

    public AppOpenAdManager appOpenAdManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new AppForegroundMonitor());
        w0_2.K().N(getApplicationContext());
        w0_2.K().L(getApplicationContext(), "time_load_app");

        w0_2.K();
        Context loadAppContext = getApplicationContext();
        AppSettings.getInstance();
        // The logged value comes straight from shared preferences and is 0 when the key was never
        // written; the w0_2 and AppSettings calls before it discard their results.
        Log.d(this.getClass().getSimpleName(), "HideImageNVideo: TimeLoadApp = " + loadAppContext.getSharedPreferences("", 0).getInt("time_load_app", 0));

        w0_2.K();
        Context freeAdsContext = getApplicationContext();
        AppSettings.getInstance();
        Log.d(this.getClass().getSimpleName(), "HideImageNVideo: TimeFreeAds = " + freeAdsContext.getSharedPreferences("", 0).getInt("time_free_ad", 0));

        // Connect the billing client to the Play Store billing service
        w0_2 manager = w0_2.K();
        x_2 purchasesListener = new x_2(this);
        b_2 billingClient = new b_2(this, purchasesListener);
        // u4_2 with code 8 wraps the w0_2 instance and is handed to the connection e_2 built
        // below.
        u4_2 stateListener = new u4_2(8, manager);
        int errorCode = 1;
        // Labeled so a successful bind can break out and skip the failure logging at the end.
        connect: {
            if (billingClient.a == 2 && billingClient.g != null && billingClient.h != null) {
                r.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                g_2 logger = billingClient.f;
                n2_2 event = f_2.c(6);
                ((c_2) logger).J(event);
                g1.f_2 validResult = h_2.a;
            } else {
                g_2 logger;
                k2_2 event;
                if (billingClient.a == 1) {
                    r.e("BillingClient", "Client is already in the process of connecting to billing service.");
                    logger = billingClient.f;
                    event = f_2.b(37, 6, h_2.c);
                } else if (billingClient.a != 3) {
                    // State 1 marks the client as connecting, so a second call during setup takes
                    // the branch above.
                    billingClient.a = 1;
                    r.d("BillingClient", "Starting in-app billing setup.");
                    billingClient.h = new e_2(billingClient, stateListener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    List<ResolveInfo> services = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
                    // Failure codes: 41 when no service answers the intent, 40 when the first
                    // match is not from the Play Store package or has no name, and 39 when binding
                    // is refused; a null serviceInfo keeps the code at 1.
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String name = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && name != null) {
                                ComponentName component = new ComponentName(packageName, name);
                                Intent bindIntent = new Intent(intent);
                                bindIntent.setComponent(component);
                                bindIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                                // Flag 1 is BIND_AUTO_CREATE, so the service is created if it is
                                // not already running.
                                if (billingClient.e.bindService(bindIntent, billingClient.h, 1)) {
                                    r.d("BillingClient", "Service was bonded successfully.");
                                    break connect;
                                }
                                r.e("BillingClient", "Connection to Billing service is blocked.");
                                errorCode = 39;
                            } else {
                                r.e("BillingClient", "The device doesn't have valid Play Store.");
                                errorCode = 40;
                            }
                        }
                    } else {
                        errorCode = 41;
                    }
                    // Every path that reaches here returns the client to state 0, so a later call
                    // can retry.
                    billingClient.a = 0;
                    r.d("BillingClient", "Billing service unavailable on device.");
                    logger = billingClient.f;
                    event = f_2.b(errorCode, 6, h_2.b);
                } else {
                    r.e("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    logger = billingClient.f;
                    event = f_2.b(38, 6, h_2.e);
                }
                ((c_2) logger).I(event);
            }
        }
        // appOpenAdManager stays null when D returns true.
        if (!f8.f_2.D(this)) {
            this.appOpenAdManager = new AppOpenAdManager(getApplicationContext(), this);
        }
    }
}
