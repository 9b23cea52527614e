// Stands in for a library marker interface (short name) with no called members.
package sa;

public interface e_2 {
}
