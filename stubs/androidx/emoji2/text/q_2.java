// Stand-in for Play Core's Task (kind 7), kept under this short name: completes once and runs its listeners.
package androidx.emoji2.text;

import ea.OnCompleteListener;

import java.util.ArrayList;
import java.util.List;

public final class q_2 {
    public final int kind;
    public boolean complete;
    public Object result;
    public Exception exception;
    public final List<OnCompleteListener> listeners = new ArrayList<>();

    public q_2(int kind) {
        this.kind = kind;
    }

    /** Adds a listener; on a finished task it runs at once. */
    public q_2 a(OnCompleteListener listener) {
        if (complete) {
            // Runs the listener at once on the caller's thread, whereas the Play Core Task calls
            // listeners on the main thread.
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public Exception c() {
        return exception;
    }

    public boolean e() {
        return complete && exception == null;
    }

    public void g(Exception exception) {
        this.exception = exception;
        finish();
    }

    public void h(Object result) {
        this.result = result;
        finish();
    }

    private void finish() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        for (OnCompleteListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
