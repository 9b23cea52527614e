// Stand-in for the media library's LoadEventInfo: the load an event reports, passed through unchanged.
package media.source;

public final class LoadEventInfo {
}
