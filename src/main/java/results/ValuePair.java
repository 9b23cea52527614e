/*
 * A plain immutable triple with no behaviour. Readers must check kind before casting first or
 * second, since both are typed Object. Note the constructor takes first, then second, then kind.
 */
package results;

/**
 * A holder of two values whose kind tells their roles: kind 27 holds the keypad listener (first)
 * that opened a fingerprint dialog (second); kind 28 holds a PIN security error's code (first) and
 * message (second).
 */
public final class ValuePair {
    public final int kind;
    public final Object second;
    public final Object first;

    public ValuePair(Object first, Object second, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
