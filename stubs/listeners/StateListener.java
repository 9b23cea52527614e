// Stand-in for a library state listener: told of each dispatched state event.
package listeners;

import events.StateEvent;

public interface StateListener {

    void onDispatch(StateEvent event);
}
