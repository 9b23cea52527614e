// Stand-in for a library event carrying its value.
package common;

public final class EventPayload {
    public final Object value;

    public EventPayload(Object value) {
        this.value = value;
    }
}
