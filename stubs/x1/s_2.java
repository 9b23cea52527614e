// Stands in for the media player's ExoTrackSelection.
package x1;

public interface s_2 {
}
