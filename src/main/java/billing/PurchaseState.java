/*
 * Gets the answer from w0_2, calling K first and then N with the context.
 */
package billing;

import android.content.Context;

import androidx.lifecycle.w0_2;

/**
 * The user's paid state as the ad code asks for it: ad-free only when the purchase flag is set.
 */
public final class PurchaseState {

    public static boolean isAdFree(Context context) {
        w0_2.K();
        return w0_2.N(context);
    }
}
