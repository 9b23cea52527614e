/*
 * Checks that CueTimeline turns a list of timed cues into sorted, distinct event times. It also
 * checks the captions the timeline returns for a given moment, with unset line positions numbered
 * in start order.
 */
package com.telravio.lockimagevideo.library;

import static org.junit.Assert.*;

import app.subtitle.Cue;
import app.subtitle.CueTimeline;
import captions.Caption;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CueTimelineTest {

    private static Cue cue(String text, float line, long start, long end) {
        // Every caption shares the same other fields, so cues differ only in text, line and start
        // and end times. The line -Float.MAX_VALUE is the value the timeline treats as unset.
        return new Cue(new Caption(text, null, null, null, line, 0, 0, 0.5f, 0, 0, 0f, 1f, 0f, false, 0, 0, 0f), start, end);
    }

    @Test
    public void eventsAndCuesAtATime() {
        Cue late = cue("late", -Float.MAX_VALUE, 1, 6);
        Cue placed = cue("placed", 4f, 2, 3);
        CueTimeline timeline = new CueTimeline(new ArrayList<>(Arrays.asList(late, cue("early", -Float.MAX_VALUE, 0, 5), placed)));
        long[] times = new long[timeline.getEventCount()];
        for (int i = 0; i < times.length; i++) {
            times[i] = timeline.getEventTime(i);
        }
        // The cue spans 1-6, 0-5 and 2-3 merge into six distinct sorted times. getNextIndex(2)
        // gives 3, the index of the first time after 2. Any time before the first gives index 0,
        // and a time at or past the last gives -1.
        assertEquals("[0, 1, 2, 3, 5, 6]", Arrays.toString(times));
        assertEquals(3, timeline.getNextIndex(2));
        assertEquals(0, timeline.getNextIndex(-1));
        assertEquals(-1, timeline.getNextIndex(6));
        assertThrows(IllegalArgumentException.class, () -> timeline.getEventTime(6));

        // At 2 the placed cue keeps its line; the unset ones are numbered in start order.
        List<Caption> at2 = timeline.getCuesAt(2);
        assertSame(placed.builder, at2.get(0));
        assertEquals("early -1.0 late -2.0 1", at2.get(1).text + " " + at2.get(1).line + " " + at2.get(2).text + " " + at2.get(2).line + " " + at2.get(2).lineType);
        assertEquals(3, at2.size());
        // The captions returned are adjusted copies: the stored late cue still has its unset line.
        assertEquals(-Float.MAX_VALUE, late.builder.line, 0f);
        // An end time is exclusive: at 5 only the late cue shows, now first in line.
        List<Caption> at5 = timeline.getCuesAt(5);
        assertEquals("late -1.0", at5.get(0).text + " " + at5.get(0).line);
        assertEquals(1, at5.size());
        // At 6 the late cue's exclusive end has been reached, so no caption remains.
        assertEquals(0, timeline.getCuesAt(6).size());
    }
}
