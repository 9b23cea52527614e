// Stands in for the string-concatenation helper of the collections library (short name).
package q;

public final class h_2 {
    /** The builder's text followed by a and b. */
    public static String b(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
