/*
 * Two stateless helpers. concat appends to the caller's own builder and changes it: a builder
 * holding "a", given "b" and "c", returns "abc" and keeps it.
 */
package shared;

public final class SharedUtils {

    /** The text of builder after appending first and second. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** The position of a stage numbered from 1 (1 is the first, ordinal 0). */
    public static int ordinalOf(int stage) {
        return stage - 1;
    }
}
