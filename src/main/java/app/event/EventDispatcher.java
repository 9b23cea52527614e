/*
 * Forwards each event payload unchanged to the EventSink given at construction, with no filtering
 * or buffering.
 */
package app.event;

import common.EventPayload;
import delivery.EventSink;

public final class EventDispatcher {
    public final EventSink delegate;

    public EventDispatcher(EventSink sink) {
        this.delegate = sink;
    }

    public final void dispatch(EventPayload event) {
        delegate.send(event);
    }
}
