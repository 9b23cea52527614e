/*
 * Contract that launches an IntentSenderRequest by packing it into a plain Intent under a fixed
 * action and extra key, and wraps the reply as an ActivityResult. As with StartActivityForResult,
 * mode 0 keeps toString on Object.toString. All the future, node, callback and map operations
 * throw UnsupportedOperationException.
 */
package app.result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.IntentSenderRequest;

import checks.Checks;

import com.google.android.gms.internal.ads.i21;
import com.google.android.gms.internal.ads.q21;
import com.google.android.gms.internal.ads.r21;

import futures.ListenerNode;
import futures.PinListener;
import futures.WaitNode;

import java.util.Map;

public final class StartIntentSenderForResult extends ResultContract {
    public StartIntentSenderForResult() {
        super(0);
    }

    @Override
    public Intent createIntent(ComponentActivity context, Object obj) {
        // The cast comes before validation, so a wrong input type fails with ClassCastException
        // rather than at the requireParameter check.
        IntentSenderRequest sender = (IntentSenderRequest) obj;
        Checks.requireParameter("context", context);
        Checks.requireParameter("input", sender);
        // The action marks this as an intent-sender request, and the request is stored under the
        // extra key. Any component that reads the request back must look it up under this exact
        // key, so both strings must stay unchanged.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", sender);
        // putExtra returns the same Intent it was called on. requireExpression checks that result
        // under a label naming the expression that produced it.
        Checks.requireExpression("Intent(ACTION_INTENT_SEN…NT_SENDER_REQUEST, input)", putExtra);
        return putExtra;
    }

    @Override
    public Object parseResult(Intent intent, int i) {
        // Same wrapping as StartActivityForResult: the data and the code go into an ActivityResult
        // unchanged.
        return new androidx.activity.result.ActivityResult(intent, i);
    }

    /**
     * The remaining overrides only satisfy the abstract base and throw on every call.
     */
    @Override
    public boolean canMergeKeys(PinListener future, ListenerNode expected, ListenerNode update) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean canMergeValues(PinListener future, Object expected, Object update) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean canMergeEntries(PinListener future, WaitNode expected, WaitNode update) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void swapEntries(WaitNode node, WaitNode next) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void notifyThread(WaitNode node, Thread thread) {
        throw new UnsupportedOperationException();
    }

    @Override
    public i21 createFuture(r21 future) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object createEmptyValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public q21 createCallback(r21 future) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void swapCallbacks(q21 callback, q21 next) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void notifyCallbackThread(q21 callback, Thread thread) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean canMergeFutures(r21 future, i21 expected, i21 update) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean canMergeObjects(r21 future, Object expected, Object update) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean canMergeCallbacks(r21 future, q21 expected, q21 update) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map getEntries() {
        throw new UnsupportedOperationException();
    }
}
