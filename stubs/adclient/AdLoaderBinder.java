// Stand-in for Play services ads' ad loader state: the remote manager and the response holder.
package adclient;

import mobileads.AdResponseSink;

public final class AdLoaderBinder {
    public final AdResponseSink responseSink = new AdResponseSink();
    public final AdBridge bridge;

    public AdLoaderBinder(AdBridge bridge) {
        this.bridge = bridge;
    }
}
