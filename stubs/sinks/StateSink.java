// Stand-in for a library state holder that takes each new state event.
package sinks;

import events.StateEvent;

public interface StateSink {

    void update(StateEvent event);
}
