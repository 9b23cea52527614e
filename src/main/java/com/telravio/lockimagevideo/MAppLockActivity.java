/*
 * Shows the PIN lock screen and checks whether the Android Keystore holds a fixed alias. onCreate
 * stores an optional code extra in pinCode. checkKeyStoreAlias then turns the alias lookup, or its
 * failure, into a PinResult set on a ResultLiveData that PinInfoObserver reads. Connectivity
 * broadcasts are received only between onStart and onStop. Back is blocked while a non-cancelable
 * PinDialogFragment fills the container.
 */
package com.telravio.lockimagevideo;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import applock.ui.FabMenuListener;
import applock.ui.PinInfoObserver;

import app.base.BaseDialogActivity;
import app.fingerprint.PinDialogFragment;

import common.ConnectivityReceiver;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Objects;

import livedata.ResultLiveData;

import m8.u4_2;

import results.PinResult;

import security.PinSecurityException;
import security.PinSecurityManager;

public class MAppLockActivity extends BaseDialogActivity {

    public static final int NO_CODE = 0;
    public final u4_2 initCallback;
    public int pinCode;
    public final FabMenuListener lockReceiver;
    public final IntentFilter connectivityFilter;
    public final ConnectivityReceiver connectivityReceiver;

    public MAppLockActivity() {
        super();
        this.initCallback = new u4_2(6, this);
        this.pinCode = 0;
        this.lockReceiver = new FabMenuListener(this);
        this.connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.connectivityReceiver = new ConnectivityReceiver(16, this);
    }

    public final void checkKeyStoreAlias() {
        KeyStore keyStore;
        LiveData keyStoreResult = new ResultLiveData();
        // Throws NullPointerException before any keystore work when the manager's helper has not
        // been set.
        Objects.requireNonNull(PinSecurityManager.instance.helper);
        String keyStoreisAliasExist = "fp_pin_lock_screen_key_store";
        try {
            String str = "AndroidKeyStore";
            try {
                keyStore = KeyStore.getInstance(str);
                // AndroidKeyStore is loaded with a null parameter because it reads from no stream.
                keyStore.load(null);
            } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
                Throwable cause = e;
                cause.printStackTrace();
                // Any load failure becomes a PinSecurityException with code 100101; a failed alias
                // lookup below uses 100102.
                throw new PinSecurityException("Can not load keystore:" + cause.getMessage(), 100101);
            }
            try {
                boolean containsAlias = keyStore.containsAlias(keyStoreisAliasExist);
                keyStoreResult.setValue(new PinResult(Boolean.valueOf(containsAlias)));
            } catch (KeyStoreException e) {
                e.printStackTrace();
                throw new PinSecurityException(e.getMessage(), 100102);
            }
        } catch (PinSecurityException exception) {
            // Both failures are caught here and delivered to the observer as a failure result
            // instead of escaping onCreate.
            keyStoreResult.setValue(new PinResult(exception.getFailure()));
        }
        PinInfoObserver keyStoreObserver = new PinInfoObserver(this);

        // LiveData hands its latest value to an observer once the owner is started, so the result
        // set above still reaches PinInfoObserver.
        keyStoreResult.observe(this, keyStoreObserver);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock);
        if (getIntent().getExtras() != null) {
            // With extras present but no code key, getInt gives 0, the same as NO_CODE.
            this.pinCode = getIntent().getExtras().getInt("code");
        }
        this.checkKeyStoreAlias();
    }

    @Override
    public final void onStart() {
        super.onStart();
        registerReceiver(this.connectivityReceiver, this.connectivityFilter);
    }

    @Override
    public final void onStop() {
        super.onStop();
        unregisterReceiver(this.connectivityReceiver);
    }

    @Override
    public final void onBackPressed() {
        // While the PIN screen's config is not cancelable, Back leaves the lock screen in place.
        PinDialogFragment pinDialog = (PinDialogFragment) getSupportFragmentManager().findFragmentById(R.id.container_view);
        if (pinDialog == null || pinDialog.config.cancelable) {
            super.onBackPressed();
        }
    }
}
