// Stand-in for androidx's ObjectsCompat.equals: null-safe equality.
package coreutil;

public final class Equality {

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
