/*
 * One sequence class with three behaviours chosen by mode: 0 is take-while through
 * FilterSequenceIterator, 1 is map through MappingIterator, and any other value is generate
 * through GeneratorIterator. The p0_2 constructor always sets mode 2 for generateSequence. The
 * source is stored as Object because in generate mode it holds a p0_2 and not a Sequence; the
 * take-while and map iterators cast it back.
 */
package sequences;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import functions.UnaryFunction;

import java.util.Iterator;

public final class TransformSequence implements Sequence {
    public final Object sequence;
    public final UnaryFunction transformer;
    // 0: take while, 1: map, otherwise: generate.
    public final int mode;

    public TransformSequence(p0_2 sequence, o0_2 transformer) {
        this.mode = 2;
        this.sequence = sequence;
        this.transformer = transformer;
    }

    public TransformSequence(Sequence sequence, UnaryFunction transformer, int mode) {
        this.mode = mode;
        // Both branches assign the same fields, so the switch does not change what is stored.
        switch (mode) {
            case 1:
                this.sequence = sequence;
                this.transformer = transformer;
                break;

            default:
                this.sequence = sequence;
                this.transformer = transformer;
                break;
        }
    }

    @Override // sequences.Sequence
    public final Iterator iterator() {
        // Each call builds a new iterator over the same stored source and transformer.
        switch (mode) {
            case 0:
                return new FilterSequenceIterator(this);

            case 1:
                return new MappingIterator(this);

            default:
                return new GeneratorIterator(this);
        }
    }
}
