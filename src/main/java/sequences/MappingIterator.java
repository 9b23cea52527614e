/*
 * Iterator for map-mode TransformSequence. hasNext just delegates, and each next pulls one element
 * and returns the transformer's result. The transformer therefore runs lazily, once per element,
 * and only inside next.
 */
package sequences;

import java.util.Iterator;

import markers.MappedMarker;

public final class MappingIterator implements Iterator, MappedMarker {

    public final TransformSequence parent;
    public final Iterator iterator;

    public MappingIterator(TransformSequence parent) {
        this.parent = parent;
        this.iterator = ((Sequence) parent.sequence).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return parent.transformer.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Read-only, like the other iterators in this package.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
