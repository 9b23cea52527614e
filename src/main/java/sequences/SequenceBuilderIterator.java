/*
 * Iterator side of a coroutine sequence builder. The producer suspends in yieldAll and leaves an
 * iterator and its continuation here. hasNext and next then serve elements from that iterator
 * until it runs dry, and then resume the producer. When the producer finishes, resumeWith moves to
 * state 4, the end. The state field drives every step, and hasNext must run before an element can
 * be taken.
 */
package sequences;

import core.UnitValue;

import coroutines.EmptyContext;
import coroutines.ExecutionContext;
import coroutines.Resumable;

import intrinsics.SuspendState;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

import runtime.RuntimeUtils;
import runtime.SuspendProbes;

import utils.CommonUtils;

import wrappers.WrappedSequence;

public final class SequenceBuilderIterator implements Iterator, Resumable, MappedMarker {
    public Iterator iterator;
    public Object nextItem;
    public Resumable continuation;
    // 0: not ready, 1: iterating, 2: iterator has next, 3: item ready, 4: done, 5: failed.
    public int state;

    /**
     * Builds the exception for a state that cannot serve an element: NoSuchElementException for
     * done (4), "failed" for 5, otherwise an unexpected-state error.
     */
    public final RuntimeException unexpectedStateError() {
        int i = this.state;
        if (i == 4) {
            return new NoSuchElementException();
        }
        return i != 5 ? new IllegalStateException("Unexpected state of the iterator: " + this.state) : new IllegalStateException("Iterator has failed.");
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Trace: from state 0 it sets 5 and resumes the producer, which calls yieldAll with [a,
        // b], so the state becomes 2 and true is returned. Later, state 1 with an empty iterator
        // resumes again; if the producer ends, resumeWith sets 4 and the loop returns false.
        while (true) {
            int i = this.state;
            if (i != 0) {
                if (i != 1) {
                    if (i == 2 || i == 3) {
                        return true;
                    }
                    if (i == 4) {
                        return false;
                    }
                    throw unexpectedStateError();
                }
                Iterator it = this.iterator;
                RuntimeUtils.checkNotNull(it);
                if (it.hasNext()) {
                    this.state = 2;
                    return true;
                }
                // The used-up iterator is dropped before the producer is resumed.
                this.iterator = null;
            }
            // State 5 is set before resuming, so if the resume throws, later calls report failure
            // instead of resuming a second time.
            this.state = 5;
            Resumable continuation = this.continuation;
            RuntimeUtils.checkNotNull(continuation);
            this.continuation = null;
            continuation.resumeWith(UnitValue.INSTANCE);
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.state;
        if (i == 0 || i == 1) {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // hasNext has moved the state to 2 or 3, so the recursive call takes one of the
            // serving branches.
            return next();
        }
        if (i == 2) {
            // Going back to 1 makes the next hasNext check the iterator again instead of assuming
            // another element.
            this.state = 1;
            Iterator it = this.iterator;
            RuntimeUtils.checkNotNull(it);
            return it.next();
        }
        if (i != 3) {
            throw unexpectedStateError();
        }
        this.state = 0;
        Object obj = this.nextItem;
        this.nextItem = null;
        return obj;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final ExecutionContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failure result is rethrown here and the state stays at 5.
        CommonUtils.throwOnFailure(obj);
        this.state = 4;
    }

    public final Object yieldAll(WrappedSequence iterable, Resumable frame) {
        // An empty iterable returns Unit right away, so the producer continues without suspending.
        // Otherwise the iterator and frame are stored, the state becomes 2, and
        // COROUTINE_SUSPENDED is returned.
        Iterator itr = iterable.iterator();
        boolean hasNext = itr.hasNext();
        Object unit = UnitValue.INSTANCE;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        Object result;
        if (!hasNext) {
            result = unit;
        } else {
            this.iterator = itr;
            this.state = 2;
            this.continuation = frame;
            SuspendProbes.probeSuspended(frame);
            result = suspended;
        }
        // The result is only ever suspended or Unit, so this returns it unchanged.
        return result == suspended ? result : unit;
    }
}
