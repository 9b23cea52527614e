/*
 * Abstract base for activity-result contracts that also declares merge, swap, notify and factory
 * operations over future, node and callback types, all left to subclasses. The public mode field
 * is fixed by whichever constructor runs and decides how toString behaves. newMultimapBuilder
 * hands this contract to a MultimapFactory.
 */
package app.result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import checks.Checks;

import collect.MultimapFactory;

import com.google.android.gms.internal.ads.c11;
import com.google.android.gms.internal.ads.i21;
import com.google.android.gms.internal.ads.q21;
import com.google.android.gms.internal.ads.r21;
import com.google.android.gms.internal.ads.x01;
import com.google.android.gms.internal.measurement.f2_2;

import futures.ListenerNode;
import futures.PinListener;
import futures.WaitNode;

import java.util.Map;

import result.SyncResult;

public abstract class ResultContract {
    /**
     * Each constructor fixes this value: the no-arg one sets 4, the f2_2 one sets 5, any other
     * object sets 1, and the int one stores the value given.
     */
    public int mode;

    public ResultContract() {
        mode = 4;
    }

    public ResultContract(int i) {
        mode = i;
    }

    public ResultContract(f2_2 dest) {
        mode = 5;
    }

    public ResultContract(Object obj) {
        this(1);
    }

    public abstract boolean canMergeKeys(PinListener future, ListenerNode expected, ListenerNode update);

    public abstract boolean canMergeValues(PinListener future, Object expected, Object update);

    public abstract boolean canMergeEntries(PinListener future, WaitNode expected, WaitNode update);

    public abstract Intent createIntent(ComponentActivity context, Object input);

    /**
     * Returns null for every input once context passes requireParameter, so a subclass that does
     * not override this offers no synchronous result and callers must launch.
     */
    public SyncResult getSynchronousResult(ComponentActivity context, Object input) {
        Checks.requireParameter("context", context);
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract void swapEntries(WaitNode node, WaitNode next);

    public abstract void notifyThread(WaitNode node, Thread thread);

    public abstract i21 createFuture(r21 future);

    public abstract Object createEmptyValue();

    public abstract q21 createCallback(r21 future);

    public abstract void swapCallbacks(q21 callback, q21 next);

    public abstract void notifyCallbackThread(q21 callback, Thread thread);

    public abstract boolean canMergeFutures(r21 future, i21 expected, i21 update);

    public abstract boolean canMergeObjects(r21 future, Object expected, Object update);

    public abstract boolean canMergeCallbacks(r21 future, q21 expected, q21 update);

    public abstract Map getEntries();

    public static x01 wrapLegacy(c11 source) {
        return new x01(source);
    }

    /**
     * Runs requireNonNegative on the constant 2 under the name expectedValuesPerKey, then passes
     * this contract itself to a new MultimapFactory.
     */
    public final MultimapFactory newMultimapBuilder() {
        Checks.requireNonNegative(2, "expectedValuesPerKey");
        return new MultimapFactory(this);
    }

    @Override
    public final String toString() {
        // Only mode 3 describes itself through its empty value
        switch (mode) {
            // In mode 3 toString depends on createEmptyValue, so a subclass whose createEmptyValue
            // throws would fail here. Mode 0, used by the launch contracts, never reaches it.
            case 3:
                return createEmptyValue().toString();
            default:
                return super.toString();
        }
    }
}
