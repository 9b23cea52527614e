/*
 * Timed cue source built from a list of cues. It keeps each cue's start and end in cue order for
 * finding active cues. It also keeps a sorted copy of all those times as the event list that
 * getNextIndex, getEventTime and getEventCount index into. getCuesAt returns the captions active
 * at a time, giving cues with no line set fresh negative line numbers.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.text.Layout;

import captions.Caption;
import common.Checks;
import compare.CaseComparator;
import mediautil.ArraySearch;
import timedtext.CueSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CueTimeline implements CueSource {

    /**
     * Pairs in cue order: cue i has its start at 2i and its end at 2i+1, e.g. [s0, e0, s1, e1].
     */
    public final long[] cueTimes;
    public final List<Cue> cues;
    /**
     * Sorted copy of every start and end, so two cues give four events; duplicate times stay in
     * the list.
     */
    public final long[] sortedCueTimes;

    public CueTimeline(ArrayList cueList) {
        // The list is copied before wrapping, so later changes to cueList do not reach it.
        this.cues = Collections.unmodifiableList(new ArrayList(cueList));
        this.cueTimes = new long[cueList.size() * 2];
        for (int i = 0; i < cueList.size(); i++) {
            Cue cue = (Cue)cueList.get(i);
            int timeIndex = i * 2;
            this.cueTimes[timeIndex] = cue.startTime;
            this.cueTimes[timeIndex + 1] = cue.endTime;
        }
        long[] times = this.cueTimes;
        this.sortedCueTimes = Arrays.copyOf(times, times.length);
        Arrays.sort(this.sortedCueTimes);
    }

    @Override
    public final int getNextIndex(long timeUs) {
        long[] times = this.sortedCueTimes;
        int index = ArraySearch.ceilIndex(times, timeUs, false);
        // A search result past the end of the array means there is no later event, and it is
        // reported as -1.
        return index >= times.length ? -1 : index;
    }

    @Override
    public final long getEventTime(int i) {
        Checks.checkArgument(i >= 0);
        long[] times = this.sortedCueTimes;
        Checks.checkArgument(i < times.length);
        return times[i];
    }

    @Override
    public final List getCuesAt(long timeUs) {
        ArrayList result = new ArrayList();
        ArrayList unsetLineCues = new ArrayList();
        int cueIndex = 0;
        while (true) {
            List list = this.cues;
            if (cueIndex >= list.size()) {
                break;
            }
            int timeIndex = cueIndex * 2;
            long[] times = this.cueTimes;
            // Start is inclusive and end exclusive: a cue from 1000 to 2000 is active at 1000 but
            // not at 2000.
            if (times[timeIndex] <= timeUs && timeUs < times[timeIndex + 1]) {
                Cue cue = (Cue)list.get(cueIndex);
                Caption caption = cue.builder;
                // -Float.MAX_VALUE marks a cue whose line is not set
                if (caption.line == -3.4028235E38f) {
                    unsetLineCues.add(cue);
                } else {
                    result.add(caption);
                }
            }
            cueIndex++;
        }
        // Sorting happens before numbering, so the line numbers follow the comparator's order.
        Collections.sort(unsetLineCues, new CaseComparator(20));
        // Cues without a line get consecutive negative line numbers
        for (int i = 0; i < unsetLineCues.size(); i++) {
            Caption caption = ((Cue)unsetLineCues.get(i)).builder;
            CharSequence corrupted = caption.text;
            Bitmap bitmap = caption.bitmap;
            Layout.Alignment alignment = caption.textAlignment;
            Layout.Alignment corrupted2 = caption.multiRowAlignment;
            int lineAnchor = caption.lineAnchor;
            float position = caption.position;
            int positionAnchor = caption.positionAnchor;
            int textSizeType = caption.textSizeType;
            float textSize = caption.textSize;
            float size = caption.size;
            float bitmapHeight = caption.bitmapHeight;
            boolean windowColorSet = caption.windowColorSet;
            int windowColor = caption.windowColor;
            int verticalType = caption.verticalType;
            float shearDegrees = caption.shearDegrees;
            // The first such cue gets line -1, the second -2, and so on; the other fields are
            // copied into a new Caption rather than changing the cue.
            int line = -1 - i;
            result.add(new Caption(corrupted, alignment, corrupted2, bitmap, line, 1, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees));
        }
        // Captions with a line set come first, in cue order, followed by the renumbered ones.
        return result;
    }

    @Override
    public final int getEventCount() {
        return this.sortedCueTimes.length;
    }
}
