// Stands in for the media player's BaseTrackSelection: a track group, the selected tracks and a type.
package x1;

public abstract class c_2 implements s_2 {
    public final Object group;
    public final int[] tracks;
    public final int type;

    protected c_2(Object group, int[] tracks, int type) {
        if (tracks.length == 0) {
            throw new IllegalStateException("no tracks");
        }
        this.group = group;
        // Tracks keep their given order, where BaseTrackSelection sorts them by decreasing
        // bitrate.
        this.tracks = tracks.clone();
        this.type = type;
    }
}
