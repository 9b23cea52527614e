// Stand-in for the media library's MediaPeriodId: names the media period an event belongs to.
package media.source;

public final class PeriodId {
}
