// Stand-in for the media library's MediaSourceEventListener: told of a failed load.
package media.source;

import java.io.IOException;

public interface SourceEventListener {

    void onLoadError(int windowIndex, PeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);
}
