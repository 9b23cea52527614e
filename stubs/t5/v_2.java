// Stands in for a request handler's answer (short name).
package t5;

public interface v_2 {
}
