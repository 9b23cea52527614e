// Stand-in for the media library's MediaLoadData: the loaded data an event reports, passed through unchanged.
package media.source;

public final class MediaLoadData {
}
