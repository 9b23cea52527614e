// Stands in for the media player's track selection definition: group a, track indices b, type c.
package x1;

public final class q_2 {
    public final Object a;
    public final int[] b;
    public final int c;

    public q_2(Object group, int[] tracks, int type) {
        this.a = group;
        this.b = tracks;
        this.c = type;
    }
}
