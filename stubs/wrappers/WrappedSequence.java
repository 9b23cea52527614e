// Stands in for the Kotlin runtime's Sequence built around an iterator (Sequence { iterator }).
package wrappers;

import java.util.Iterator;

import sequences.Sequence;

public final class WrappedSequence implements Sequence {
    // 3: the source is an iterator handed out as is.
    public final int kind;
    public final Iterator source;

    public WrappedSequence(int kind, Iterator source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source;
    }
}
