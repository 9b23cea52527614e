// Stands in for the media player's FixedTrackSelection: one track of a group.
package x1;

public final class t_2 extends c_2 {
    public t_2(int track, int type, Object group) {
        super(group, new int[] {track}, type);
    }
}
