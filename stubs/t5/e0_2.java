// Stands in for the "not handled" answer of a request handler (short name).
package t5;

public final class e0_2 implements v_2 {
    public static final e0_2 a = new e0_2();
}
