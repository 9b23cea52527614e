// Stands in for an immutable list (Guava's ImmutableList, short name).
package ha;

import java.util.AbstractList;
import java.util.Arrays;

public class o0_2 extends AbstractList<Object> {
    private final Object[] items;

    public o0_2(Object... items) {
        // Null elements are kept here; Guava's ImmutableList throws NullPointerException on any
        // null element.
        this.items = Arrays.copyOf(items, items.length);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
