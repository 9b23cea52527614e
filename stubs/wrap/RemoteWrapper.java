// Stand-in for Play services' ObjectWrapper: passes an object to the remote side.
package wrap;

public final class RemoteWrapper {
    public final Object wrapped;

    public RemoteWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public Object unwrap() {
        return wrapped;
    }
}
