// Stand-in for androidx's ViewCompat.isLaidOut (short name).
package m0;

import android.view.View;

public final class h0_2 {

    public static boolean c(View view) {
        return view.isLaidOut();
    }
}
