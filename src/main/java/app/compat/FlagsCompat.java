package app.compat;

import android.app.PendingIntent;
import android.os.Build;

/**
 * The flag is zero on older releases, so OR-ing it in changes nothing there.
 */
public abstract class FlagsCompat {

    // PendingIntent mutable flag, only defined from API 31 on.
    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
}
