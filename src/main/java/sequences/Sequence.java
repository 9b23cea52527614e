/*
 * Common interface for the lazy sequences in this package; elements are reached only through
 * iterator().
 */
package sequences;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
