// Stand-in for androidx.core's helpers that make and cancel a platform android.os.CancellationSignal.
package cancellation;

import android.os.CancellationSignal;

public final class SignalFactory {

    public static CancellationSignal create() {
        return new CancellationSignal();
    }

    public static void cancel(CancellationSignal signal) {
        signal.cancel();
    }
}
