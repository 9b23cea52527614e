// Stands in for the Kotlin runtime's Continuation: a suspended computation that can be resumed with a result.
package coroutines;

public interface Resumable {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
