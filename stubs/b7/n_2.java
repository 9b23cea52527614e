// Stands in for a library callback with one no-argument step (short name).
package b7;

public interface n_2 {
    void m();
}
