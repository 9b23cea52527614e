// Stands in for the Kotlin runtime's "not implemented" error.
package kb;

/**
 * Kotlin's NotImplementedError extends Error; this one is a RuntimeException, so handlers that
 * catch Exception also catch it.
 */
public final class q_2 extends RuntimeException {
    public q_2(String message) {
        super(message);
    }
}
