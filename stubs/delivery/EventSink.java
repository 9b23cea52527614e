// Stand-in for a library receiver that takes each event sent to it.
package delivery;

import common.EventPayload;

public interface EventSink {

    void send(EventPayload event);
}
