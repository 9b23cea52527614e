/*
 * Drains a sequence into an ArrayList in iteration order and returns the list through
 * toReadOnlyList. A sequence that never ends means this never returns.
 */
package sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import runtime.RuntimeUtils;

public abstract class SequenceListsKt extends SequenceBuildersKt {
    public static final List toList(Sequence sequence) {
        ArrayList list = new ArrayList();
        Iterator iterator = sequence.iterator();

        // Each element is pulled through hasNext and next, so lazy steps such as mapping or
        // filtering run here.
        while (iterator.hasNext()) {
            Object item = iterator.next();
            list.add(item);
        }

        return RuntimeUtils.toReadOnlyList(list);
    }
}
