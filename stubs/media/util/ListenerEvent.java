// Stand-in for the media library's ListenerSet.Event: one event handed to each listener.
package media.util;

public interface ListenerEvent {

    void accept(Object listener);
}
