/*
 * A callback class keyed by a kind number, like ConnectivityReceiver. The billing methods only log
 * and query, while onCodeCreated casts target to an Activity, so each method is meaningful only
 * for the kind whose target fits.
 */
package m8;

import android.app.Activity;
import android.util.Log;

import g1.f_2;

import a2.x_2;

import media.BillingStateListener;
import media.b_2;

/**
 * Callback built with a kind and the object it serves. Kind 6 is the PIN screen's initCallback
 * (target: MAppLockActivity) and receives a newly set code; kind 8 is the billing client's state
 * listener (target: the shared w0_2 manager).
 */
public final class u4_2 implements BillingStateListener {
    public final int kind;
    public final Object target;

    public u4_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 8: once the billing service is set up, the purchases it holds are asked for, so the
     * "ipuser" flag follows the store's answer.
     */
    @Override
    public final void onBillingSetupFinished(b_2 client, f_2 result) {
        Log.d("BillingState", "billing setup finished, code = " + result.a);
        // 0 is BillingResponseCode.OK. Any other code leaves the stored flag as it is.
        if (result.a == 0) {
            // The purchase query is only started here. Its answer goes later to the x_2 object
            // built on this line, not back into this method.
            client.queryPurchasesAsync(new x_2(client.e));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.d("BillingState", "billing service disconnected");
    }

    /**
     * Kind 6: the newly set code, already encrypted, is kept under "code" in "settings_pref" and
     * the lock screen closes with RESULT_OK.
     */
    public final void onCodeCreated(String encodedCode) {
        Activity activity = (Activity) this.target;
        // apply writes to disk in the background, but the change is in memory at once. Because it
        // is queued before setResult and finish, the new code is already stored when the caller
        // sees RESULT_OK.
        activity.getSharedPreferences("settings_pref", 0).edit().putString("code", encodedCode).apply();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
