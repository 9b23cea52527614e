// Stands in for the Kotlin runtime's shared iterator with no elements (EmptyIterator).
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

public final class EmptyIterator implements Iterator, MappedMarker {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
