// Stand-in for Play Core's ReviewManager: wraps the review client (b).
package x7;

public final class l_2 {
    public final Object b;

    public l_2(Object client) {
        this.b = client;
    }
}
