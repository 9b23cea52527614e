// Stands in for the Kotlin runtime's CoroutineSingletons: the marker a suspending call returns when it suspended.
package intrinsics;

/**
 * Kotlin's CoroutineSingletons also has UNDECIDED and RESUMED; only the suspended marker exists
 * here.
 */
public enum SuspendState {
    COROUTINE_SUSPENDED
}
