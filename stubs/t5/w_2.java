// Stands in for a request handler (short name).
package t5;

public interface w_2 {
    v_2 k(b0_2 request);
}
