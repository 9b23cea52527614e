// Stands in for a library consumer of one value (short name).
package mb;

public interface o_2 {
    void e(Object obj);
}
