/*
 * Shows an ads-loading screen and, two seconds after creation, runs FinishLoadingTask with code 26
 * on the main thread. Between onStart and onStop it receives connectivity-change broadcasts
 * through a ConnectivityReceiver. The receiver is registered and unregistered in those two
 * callbacks, so each registration is paired with one removal.
 */
package com.telravio.lockimagevideo;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.FinishLoadingTask;

import common.ConnectivityReceiver;

import n9.f_2;

public class ActivityAdsLoading extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;
    public final f_2 connectionHelper;
    public final ConnectivityReceiver connectivityReceiver;
    public final IntentFilter connectivityFilter;

    public ActivityAdsLoading() {
        super();
        this.connectionHelper = new f_2(this);
        this.connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.connectivityReceiver = new ConnectivityReceiver(14, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_loading);
        // The no-argument Handler uses the creating thread's looper, and the delay is in
        // milliseconds.
        new Handler().postDelayed(new FinishLoadingTask(26, this), 2000);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.registerReceiver(this.connectivityReceiver, this.connectivityFilter);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.unregisterReceiver(this.connectivityReceiver);
    }

}
