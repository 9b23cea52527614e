// Stands in for a library marker interface (short name) with no called members.
package w9;

public interface o_2 {
}
