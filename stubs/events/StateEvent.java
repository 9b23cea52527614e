// Stand-in for a library state-change event carrying its new value.
package events;

public final class StateEvent {
    public final Object value;

    public StateEvent(Object value) {
        this.value = value;
    }
}
