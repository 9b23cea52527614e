// Stands in for the media player's ExoTrackSelection.Factory.
package x1;

public interface r {
    s_2[] createTrackSelections(q_2[] definitions, y1.c_2 bandwidthMeter);
}
