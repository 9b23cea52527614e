// Stands in for a library marker interface (short name) with no called members.
package b1;

public interface b_2 {
}
