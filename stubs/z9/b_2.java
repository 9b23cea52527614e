// Stands in for Play Core's review service binder stub: b is its first transaction code.
package z9;

import android.os.IBinder;

public final class b_2 {
    public static final int b = IBinder.FIRST_CALL_TRANSACTION;
}
