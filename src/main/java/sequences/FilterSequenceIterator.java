/*
 * One iterator class serves two sequence kinds, chosen by the constructor. In mode 0
 * (FilteredSequence) it yields each element whose predicate result equals sendWhen. In mode 1
 * (TransformSequence take-while) it yields elements until the first one whose transformer returns
 * false. computeNext looks ahead one element into nextValue and sets state. hasNext computes only
 * when nothing is cached, and next hands out the cached value and resets to -1. remove always
 * throws.
 */
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

public final class FilterSequenceIterator implements Iterator, MappedMarker {
    public final Iterator iterator;
    public Object nextValue;
    public final Sequence source;
    // -1: not computed yet, 0: exhausted, 1: nextValue is ready.
    public int state;
    /**
     * Set once by the constructor: 0 filters, 1 takes while.
     */
    public final int mode;

    public FilterSequenceIterator(FilteredSequence source) {
        this.mode = 0;
        this.state = -1;
        this.source = source;
        this.iterator = source.sequence.iterator();
    }

    public FilterSequenceIterator(TransformSequence source) {
        this.mode = 1;
        this.state = -1;
        this.source = source;
        // In TransformSequence the source is stored as Object, so it is cast back to Sequence
        // here.
        this.iterator = ((Sequence) source.sequence).iterator();
    }

    public final void computeNext() {
        switch (mode) {
            case 0:
                // Example: predicate x > 2 with sendWhen false over 1, 3, 2 yields 1, skips 3,
                // then yields 2.
                while (this.iterator.hasNext()) {
                    Object next = this.iterator.next();
                    FilteredSequence filteredSequence = (FilteredSequence) this.source;
                    if (((Boolean) filteredSequence.predicate.invoke(next)).booleanValue() == filteredSequence.sendWhen) {
                        this.nextValue = next;
                        this.state = 1;
                        return;
                    }
                }
                this.state = 0;
                return;

            default:
                // Stops at the first element that fails the predicate.
                if (this.iterator.hasNext()) {
                    Object obj = this.iterator.next();
                    if (((Boolean) ((TransformSequence) this.source).transformer.invoke(obj)).booleanValue()) {
                        this.state = 1;
                        this.nextValue = obj;
                        return;
                    }
                }
                this.state = 0;
                return;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // Because computeNext runs only in state -1, calling hasNext again does not
                // advance the source. State 0 is final because only next() resets it.
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;

            default:
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (mode) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.nextValue;
                // Clearing nextValue keeps the iterator from holding on to an element it has
                // already returned.
                this.nextValue = null;
                this.state = -1;
                return obj;

            default:
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object value = this.nextValue;
                this.nextValue = null;
                this.state = -1;
                return value;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");

            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");

        }
    }
}
