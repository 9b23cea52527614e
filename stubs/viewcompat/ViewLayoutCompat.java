// Stand-in for androidx's ViewCompat.getFitsSystemWindows.
package viewcompat;

import android.view.View;

public final class ViewLayoutCompat {

    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
