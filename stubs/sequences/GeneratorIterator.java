// Stands in for the Kotlin runtime's GeneratorSequence iterator: the seed, then each next value, up to the first null.
package sequences;

import androidx.lifecycle.p0_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

public final class GeneratorIterator implements Iterator, MappedMarker {
    public final TransformSequence parent;
    public Object nextItem;
    // -2: seed not read yet, -1: next value not computed, 0: done, 1: nextItem ready.
    public int nextState = -2;

    public GeneratorIterator(TransformSequence parent) {
        this.parent = parent;
    }

    private void calcNext() {
        nextItem = nextState == -2 ? ((p0_2) parent.sequence).invoke() : parent.transformer.invoke(nextItem);
        nextState = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState < 0) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState < 0) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextState = -1;
        return result;
    }
}
