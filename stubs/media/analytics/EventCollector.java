// Stand-in for the media library's AnalyticsCollector: takes load errors and DRM session events.
package media.analytics;

import media.source.PeriodId;
import media.source.SourceEventListener;

public interface EventCollector extends SourceEventListener {

    void onDrmKeysLoaded(int windowIndex, PeriodId periodId);

    void onDrmKeysRemoved(int windowIndex, PeriodId periodId);

    void onDrmKeysRestored(int windowIndex, PeriodId periodId);

    void onDrmSessionReleased(int windowIndex, PeriodId periodId);
}
