/*
 * Runnable that carries one load-error event (its request, response, IOException and failure flag)
 * and delivers it to a listener when run. Every field is final and set once in the constructor, so
 * the event is fixed when the task is built and run only forwards it. Kind 0 reports through the
 * player's DefaultEventCollector, and any other kind calls the SourceEventListener directly.
 */
package app.dispatch;

import android.util.Pair;

import results.ValuePair;

import java.io.IOException;

import media.analytics.DefaultEventCollector;
import media.analytics.EventCollector;
import media.event.Entry;
import media.source.LoadEventInfo;
import media.source.MediaLoadData;
import media.source.PeriodId;
import media.source.SourceEventListener;

public final class CallbackTask implements Runnable {
    public final IOException error;
    public final boolean failed;
    public final int kind;
    public final Object primary;
    public final LoadEventInfo request;
    public final MediaLoadData response;
    public final Object secondary;

    /**
     * The id argument becomes kind, and failed is passed unchanged to onLoadError.
     */
    public CallbackTask(Object primary, Object secondary, LoadEventInfo request, MediaLoadData response, IOException error, boolean failed, int id) {
        this.kind = id;
        this.primary = primary;
        this.secondary = secondary;
        this.request = request;
        this.response = response;
        this.error = error;
        this.failed = failed;
    }

    @Override
    public final void run() {
        int id = this.kind;
        Object secondaryArg = this.secondary;
        Object primaryArg = this.primary;
        // Kind decides how primary and secondary are read. Kind 0 expects a ValuePair owner and a Pair;
        // any other kind expects an Entry and a SourceEventListener.
        switch (id) {
            case 0:
                ValuePair owner = (ValuePair) primaryArg;
                Pair pair = (Pair) secondaryArg;
                LoadEventInfo request = this.request;
                MediaLoadData response = this.response;
                IOException error = this.error;
                boolean failed = this.failed;
                // owner.first must be a PlayerImpl whose eventCollector is a
                // DefaultEventCollector, otherwise the casts throw ClassCastException.
                EventCollector collector = ((PlayerImpl) owner.first).eventCollector;
                // The pair carries an Integer index in first and the PeriodId in second; a null
                // first fails on unboxing.
                int intValue = ((Integer) pair.first).intValue();
                PeriodId periodId = (PeriodId) pair.second;
                ((DefaultEventCollector) collector).onLoadError(intValue, periodId, request, response, error, failed);
                return;
            default:
                Entry entry = (Entry) primaryArg;
                SourceEventListener listener = (SourceEventListener) secondaryArg;
                // The Entry supplies both the index and, as its value, the PeriodId, so one object
                // replaces the Pair used by kind 0.
                listener.onLoadError(entry.index, (PeriodId) entry.value, this.request, this.response, this.error, this.failed);
                return;
        }
    }
}
