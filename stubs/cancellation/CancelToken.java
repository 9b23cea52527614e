// Stand-in for androidx.core's CancellationSignal: a cancel flag with the platform signal made on demand.
package cancellation;

import android.os.CancellationSignal;

public final class CancelToken {
    public boolean cancelled;
    public CancellationSignal signal;

    /** Marks the token cancelled and cancels its platform signal when one was made. */
    public void cancel() {
        CancellationSignal made;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            made = signal;
        }
        if (made != null) {
            SignalFactory.cancel(made);
        }
    }
}
