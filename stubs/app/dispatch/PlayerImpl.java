// Stand-in for the media library's player implementation: holds the analytics collector its events go to.
package app.dispatch;

import media.analytics.EventCollector;

public final class PlayerImpl {
    public final EventCollector eventCollector;

    public PlayerImpl(EventCollector eventCollector) {
        this.eventCollector = eventCollector;
    }
}
