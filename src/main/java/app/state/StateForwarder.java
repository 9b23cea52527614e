/*
 * Adapts a StateSink to the StateListener interface: every dispatched StateEvent goes straight to
 * the sink's update method, with no filtering.
 */
package app.state;

import events.StateEvent;
import listeners.StateListener;
import sinks.StateSink;

public final class StateForwarder implements StateListener {
    public final StateSink delegate;

    public StateForwarder(StateSink sink) {
        this.delegate = sink;
    }

    @Override
    public final void onDispatch(StateEvent event) {
        delegate.update(event);
    }
}
