// Stand-in for Play services ads' OnPaidEventListener built for a banner; the placeholder ad earns nothing.
package listeners;

/**
 * Has no onPaidEvent callback, unlike the library.
 */
public final class PaidEventListener {
    public final int kind;
    public final Object target;

    public PaidEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
