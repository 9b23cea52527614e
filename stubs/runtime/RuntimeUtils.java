// Stands in for the Kotlin runtime's Intrinsics null checks and its read-only list helper.
package runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuntimeUtils {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkParameterNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * The list as a read-only list: empty and one-element lists become the shared immutable ones.
     */
    public static List toReadOnlyList(ArrayList list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                // Kotlin's read-only helper returns the list itself for two or more elements, not
                // an unmodifiable wrapper.
                return Collections.unmodifiableList(list);
        }
    }
}
