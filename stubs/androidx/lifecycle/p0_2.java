// Stands in for the sequence library's no-argument lambdas; kind 3 gives back the seed it holds.
package androidx.lifecycle;

public final class p0_2 {
    public final int kind;
    public final Object value;

    public p0_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public Object invoke() {
        return value;
    }
}
