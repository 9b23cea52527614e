// Stand-in for the media library's DefaultAnalyticsCollector: hands each event to every added listener.
package media.analytics;

import java.io.IOException;
import java.util.ArrayList;

import media.source.LoadEventInfo;
import media.source.MediaLoadData;
import media.source.PeriodId;

public final class DefaultEventCollector implements EventCollector {
    public final ArrayList<EventCollector> listeners = new ArrayList<>();

    public void addListener(EventCollector listener) {
        // Unlike the library, null is not rejected here; it fails only when the next event reaches
        // it.
        listeners.add(listener);
    }

    @Override
    public void onLoadError(int windowIndex, PeriodId periodId, LoadEventInfo info, MediaLoadData data, IOException error, boolean wasCanceled) {
        // Events go out raw, while the library first wraps each one in an EventTime.
        for (EventCollector listener : listeners) {
            listener.onLoadError(windowIndex, periodId, info, data, error, wasCanceled);
        }
    }

    @Override
    public void onDrmKeysLoaded(int windowIndex, PeriodId periodId) {
        for (EventCollector listener : listeners) {
            listener.onDrmKeysLoaded(windowIndex, periodId);
        }
    }

    @Override
    public void onDrmKeysRemoved(int windowIndex, PeriodId periodId) {
        for (EventCollector listener : listeners) {
            listener.onDrmKeysRemoved(windowIndex, periodId);
        }
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, PeriodId periodId) {
        for (EventCollector listener : listeners) {
            listener.onDrmKeysRestored(windowIndex, periodId);
        }
    }

    @Override
    public void onDrmSessionReleased(int windowIndex, PeriodId periodId) {
        for (EventCollector listener : listeners) {
            listener.onDrmSessionReleased(windowIndex, periodId);
        }
    }
}
