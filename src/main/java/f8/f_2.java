/*
 * A static bridge that forwards the ad-free question, with the same context, to
 * PurchaseState.isAdFree.
 */
package f8;

import android.content.Context;

import billing.PurchaseState;

/**
 * Start-up check of MApplication: true for a paid user, who gets no app-open ads.
 */
public final class f_2 {

    public static boolean D(Context context) {
        return PurchaseState.isAdFree(context);
    }
}
