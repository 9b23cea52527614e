// Stands in for the Kotlin runtime's CoroutineContext type.
package coroutines;

public interface ExecutionContext {
}
