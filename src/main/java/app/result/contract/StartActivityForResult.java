/*
 * Contract that launches an Intent the caller has already built and wraps whatever comes back as
 * an ActivityResult. Only createIntent and parseResult do work. Every future, node, callback and
 * map operation inherited from ResultContract throws UnsupportedOperationException. Mode 0 keeps
 * toString on Object.toString, so it never reaches the throwing createEmptyValue.
 */
package app.result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import checks.Checks;

import com.google.android.gms.internal.ads.i21;
import com.google.android.gms.internal.ads.q21;
import com.google.android.gms.internal.ads.r21;

import futures.ListenerNode;
import futures.PinListener;
import futures.WaitNode;

import java.util.Map;

public final class StartActivityForResult extends ResultContract {
    public StartActivityForResult() {
        super(0);
    }

    @Override
    public Intent createIntent(ComponentActivity context, Object obj) {
        Intent intent = (Intent) obj;
        Checks.requireParameter("context", context);
        Checks.requireParameter("input", intent);
        return intent;
    }

    @Override
    public Object parseResult(Intent intent, int i) {
        return new androidx.activity.result.ActivityResult(intent, i);
    }

    /**
     * From here on, each override exists only to satisfy the abstract base and rejects every call.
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
