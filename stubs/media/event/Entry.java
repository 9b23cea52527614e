// Stand-in for the media library's event dispatcher entry: the window index and period an event is for.
package media.event;

public final class Entry {
    public final int index;
    public final Object value;

    public Entry(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
