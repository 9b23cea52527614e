/*
 * Checks two activity-result contracts. The first passes the request intent through and wraps any
 * result code and data. The second packs an IntentSenderRequest into an intent extra and rejects
 * any other input type.
 */
package com.telravio.lockimagevideo.library;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import app.result.contract.StartActivityForResult;
import app.result.contract.StartIntentSenderForResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultContractsTest {

    @Test
    public void contractsBuildIntentsAndParseResults() {
        // The activity is only constructed, not created, which is enough for these contracts.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).get();
        Intent request = new Intent("pick");
        StartActivityForResult activityContract = new StartActivityForResult();
        // The same intent instance comes back. A null intent or a null activity each throw
        // NullPointerException.
        assertSame(request, activityContract.createIntent(activity, request));
        assertThrows(NullPointerException.class, () -> activityContract.createIntent(activity, null));
        assertThrows(NullPointerException.class, () -> activityContract.createIntent(null, request));
        ActivityResult result = (ActivityResult) activityContract.parseResult(request, -1);
        assertSame(request, result.getData());
        assertEquals(-1, result.getResultCode());

        // An immutable PendingIntent supplies the IntentSender. The fill-in intent is null and
        // both flag arguments are 0.
        IntentSenderRequest senderRequest = new IntentSenderRequest(PendingIntent.getActivity(activity, 0, request, PendingIntent.FLAG_IMMUTABLE).getIntentSender(), null, 0, 0);
        StartIntentSenderForResult senderContract = new StartIntentSenderForResult();
        Intent intent = senderContract.createIntent(activity, senderRequest);
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", intent.getAction());
        assertSame(senderRequest, intent.getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", IntentSenderRequest.class));
        // Passing a plain Intent where the sender contract expects an IntentSenderRequest fails
        // with ClassCastException.
        assertThrows(ClassCastException.class, () -> senderContract.createIntent(activity, request));
        // Result code 0 with null data still produces an ActivityResult, and its data is null.
        ActivityResult cancelled = (ActivityResult) senderContract.parseResult(null, 0);
        assertNull(cancelled.getData());
        assertEquals(0, cancelled.getResultCode());
    }
}
