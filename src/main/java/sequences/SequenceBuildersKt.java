/*
 * Factory helpers for sequences. asSequence wraps an Iterator in a WrappedSequence inside a
 * ConstrainedOnceSequence. generateSequence returns EmptySequence for a null seed, and otherwise a
 * generate-mode TransformSequence built from the seed and nextFunction.
 */
package sequences;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import com.google.android.gms.internal.measurement.v4;

import java.util.Iterator;

import runtime.RuntimeUtils;

import wrappers.WrappedSequence;

public abstract class SequenceBuildersKt extends v4 {
    public static final Sequence asSequence(Iterator iterator) {
        RuntimeUtils.checkParameterNotNull("<this>", iterator);
        WrappedSequence wrapped = new WrappedSequence(3, iterator);
        Sequence sequence = wrapped;
        return sequence instanceof ConstrainedOnceSequence ? sequence : new ConstrainedOnceSequence(wrapped);
    }


    public static final Sequence generateSequence(Object seed, o0_2 nextFunction) {
        // The p0_2 constructor of TransformSequence always chooses generate mode.
        return seed == null ? EmptySequence.EMPTY : new TransformSequence(new p0_2(3, seed), nextFunction);
    }
}
