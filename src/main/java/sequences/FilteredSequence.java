/*
 * Sequence that keeps the elements of a TransformSequence for which the predicate o0_2.T gives
 * false, since sendWhen is false. Iteration is done by FilterSequenceIterator in mode 0.
 */
package sequences;

import androidx.lifecycle.o0_2;

import functions.UnaryFunction;

import java.util.Iterator;

public final class FilteredSequence implements Sequence {
    public final Sequence sequence;
    public final boolean sendWhen;
    public final UnaryFunction predicate;

    public FilteredSequence(TransformSequence transformSequence) {
        o0_2 o0_2Var = o0_2.T;
        this.sequence = transformSequence;
        this.sendWhen = false;
        this.predicate = o0_2Var;
    }

    @Override // sequences.Sequence
    public final Iterator iterator() {
        // Each call starts a new filtering pass over a new iterator of the wrapped sequence.
        return new FilterSequenceIterator(this);
    }
}
