// Stands in for the Kotlin runtime's EmptyCoroutineContext: a context with no elements.
package coroutines;

public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
