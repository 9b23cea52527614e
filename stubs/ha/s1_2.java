// Stands in for Guava's array-backed ImmutableList (short name).
package ha;

public final class s1_2 extends o0_2 {
    public s1_2(Object... items) {
        super(items);
    }
}
