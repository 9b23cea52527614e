/*
 * Checks the lazy sequence helpers on a real view tree and on plain lists, then drives a sequence
 * builder by hand. The first test chains generated, mapped, filtered and take-while sequences and
 * turns each into a list with toList. The second test plays the producer side of the builder: its
 * resumeWith calls are what let the builder's iterator hand out the yielded values and then stop.
 */
package com.telravio.lockimagevideo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.o0_2;

import coroutines.ExecutionContext;
import coroutines.Resumable;

import intrinsics.SuspendState;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sequences.FilteredSequence;
import sequences.Sequence;
import sequences.SequenceBuilderIterator;
import sequences.SequenceBuildersKt;
import sequences.SequenceListsKt;
import sequences.TransformSequence;

import wrappers.WrappedSequence;

@RunWith(RobolectricTestRunner.class)
public class SequencesTest {

    @Test
    public void generateMapTakeWhileFilterAndToList() {
        Context context = RuntimeEnvironment.getApplication();
        // A three-level tree (root, then middle, then leaf) with a tag on middle only, so walking
        // up from leaf gives the tags null, "middle", null.
        FrameLayout root = new FrameLayout(context);
        FrameLayout middle = new FrameLayout(context);
        View leaf = new View(context);
        root.addView(middle);
        middle.addView(leaf);
        middle.setTag("middle");

        // generateSequence walks the parents up to the first null; map reads each tag.
        Sequence parents = SequenceBuildersKt.generateSequence(leaf, o0_2.O);
        assertEquals(Arrays.asList(leaf, middle, root), SequenceListsKt.toList(parents));
        // With 1 as the last argument, the function's result replaces each element, as the
        // expected list shows.
        Sequence tags = new TransformSequence(parents, view -> ((View) view).getTag(), 1);
        assertEquals(Arrays.asList(null, "middle", null), SequenceListsKt.toList(tags));
        // The filter drops the nulls.
        assertEquals(Arrays.asList("middle"), SequenceListsKt.toList(new FilteredSequence((TransformSequence) tags)));

        // take-while stops for good at the first failing element.
        Sequence numbers = SequenceBuildersKt.asSequence(Arrays.asList(1, 2, 5, 1).iterator());
        // With 0 as the last argument, the function decides where to stop. Over 1, 2, 5, 1 it
        // passes 1 and 2 and fails on 5, so the final 1 is never taken even though it would pass.
        List taken = SequenceListsKt.toList(new TransformSequence(numbers, n -> (Integer) n < 3, 0));
        assertEquals(Arrays.asList(1, 2), taken);
        // A sequence over an iterator can be walked only once.
        assertThrows(IllegalStateException.class, numbers::iterator);
        // A null seed gives an empty list.
        assertEquals(Arrays.asList(), SequenceListsKt.toList(SequenceBuildersKt.generateSequence(null, o0_2.O)));
    }

    @Test
    public void builderIteratorDrainsYieldAllThenResumesProducer() {
        SequenceBuilderIterator builder = new SequenceBuilderIterator();
        // An array, so the anonymous producer can count its own resumptions.
        int[] resumed = {0};
        Resumable producer = new Resumable() {
            @Override
            public ExecutionContext getContext() {
                return builder.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // The producer's first run yields two values; its second run ends the sequence.
                if (resumed[0]++ == 0) {
                    // COROUTINE_SUSPENDED tells the producer to wait while the builder hands out
                    // "a" and "b".
                    assertSame(SuspendState.COROUTINE_SUSPENDED,
                            builder.yieldAll(new WrappedSequence(3, Arrays.asList("a", "b").iterator()), this));
                } else {
                    builder.resumeWith(result);
                }
            }
        };
        // The builder resumes this continuation whenever it needs values, so it must be set before
        // the list is built.
        builder.continuation = producer;
        assertEquals(Arrays.asList("a", "b"), SequenceListsKt.toList(new WrappedSequence(3, builder)));
        // Two runs of the producer: one that yields, and one after the yielded values ran out.
        assertEquals(2, resumed[0]);
        assertThrows(java.util.NoSuchElementException.class, builder::next);
    }
}
