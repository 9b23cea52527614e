// Stands in for androidx.core's compat holder of the platform level its checks compare against.
package z;

import android.os.Build;

public final class f_2 {
    public static final int b = Build.VERSION.SDK_INT;
}
