// Stands in for the media player's BandwidthMeter.
package y1;

public interface c_2 {
}
