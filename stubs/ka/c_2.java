// Stand-in for Guava's ListenableFuture (short name): a future completed with a value.
package ka;

import java.util.concurrent.CompletableFuture;

/**
 * Guava's ListenableFuture is an interface with addListener(Runnable, Executor); this class has no
 * addListener and completes through CompletableFuture instead.
 */
public class c_2<V> extends CompletableFuture<V> {
}
