// Stand-in for a media library comparator kept under one name; kind 20 orders cues by start time.
package compare;

import java.util.Comparator;

import app.subtitle.Cue;

public final class CaseComparator implements Comparator<Object> {
    public final int kind;

    public CaseComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((Cue) a).startTime, ((Cue) b).startTime);
    }
}
