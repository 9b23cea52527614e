// Stands in for the Kotlin runtime's ConstrainedOnceSequence: a sequence whose iterator can be taken only once.
package sequences;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConstrainedOnceSequence implements Sequence {
    public final AtomicReference sequenceRef;

    public ConstrainedOnceSequence(Sequence sequence) {
        this.sequenceRef = new AtomicReference(sequence);
    }

    @Override
    public Iterator iterator() {
        Sequence sequence = (Sequence) sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
