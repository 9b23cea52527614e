// Stand-in for the media library's Subtitle: events in time order and the cues shown at a time.
package timedtext;

import java.util.List;

public interface CueSource {

    int getNextIndex(long timeUs);

    long getEventTime(int index);

    List getCuesAt(long timeUs);

    int getEventCount();
}
