/*
 * Turns two kinds of asynchronous answers into stored app flags. Billing answers arrive through
 * onPurchasesUpdated or onResult, and both go to keepPurchaseFlag, which rewrites "ipuser" from
 * the purchase list. The review task's completion either sets "load_review" or logs the failure.
 * The only shared state is the Context kept from construction, which every flag write passes to
 * AppSettings.
 */
package a2;

import android.content.Context;
import android.util.Log;

import androidx.emoji2.text.q_2;

import ea.OnCompleteListener;
import ea.d_2;

import g1.f_2;

import java.util.List;

import media.Purchase;
import media.PurchasesUpdatedListener;
import media.ResultCallback;

import settings.AppSettings;

/**
 * Purchases listener of the billing client (MApplication) and completion listener of the in-app
 * review request (MainActivity). Both keep their answer in the app's flags.
 */
public final class x_2 implements PurchasesUpdatedListener, ResultCallback, OnCompleteListener {
    /**
     * Context handed to AppSettings on every flag write, for as long as this listener lives.
     */
    public final Context context;

    public x_2(Context context) {
        this.context = context;
    }

    @Override
    public final void onPurchasesUpdated(f_2 result, List purchases) {
        keepPurchaseFlag(result, purchases);
    }

    @Override
    public final void onResult(f_2 result, List listFiles) {
        keepPurchaseFlag(result, listFiles);
    }

    /**
     * With an OK answer the "ipuser" flag becomes true only when a purchase in the list is in the
     * purchased state; an empty or missing list makes the user unpaid. Other answers change nothing.
     */
    private void keepPurchaseFlag(f_2 result, List purchases) {
        if (result.a != 0) {
            Log.d("Purchases", "billing answer " + result.a + " " + result.b);
            return;
        }
        // Starts unpaid, so an empty list, a null list or a list with no purchased entry all store
        // false and clear a flag set earlier.
        boolean paid = false;
        if (purchases != null) {
            for (Object purchase : purchases) {
                // Any one purchased entry is enough: a list with one pending and one purchased
                // entry stores true. Each element is cast to Purchase, so the list may hold only
                // Purchase objects.
                if (((Purchase) purchase).getPurchaseState() == Purchase.PURCHASED) {
                    paid = true;
                }
            }
        }
        AppSettings.getInstance();
        AppSettings.putBoolean(context, "ipuser", paid);
    }

    /**
     * A finished review flow is remembered under "load_review" so it is not asked for again; a
     * failed request is only logged with its error code.
     */
    @Override
    public final void onComplete(q_2 task) {
        if (task.e()) {
            AppSettings.getInstance();
            AppSettings.putBoolean(context, "load_review", true);
            return;
        }
        Exception exception = task.c();
        // Only a d_2 exception gives its field a as the code; any other exception, or a null one,
        // is logged as -1.
        int errorCode = exception instanceof d_2 ? ((d_2) exception).a : -1;
        Log.d("Review", "review request failed, error " + errorCode);
    }
}
