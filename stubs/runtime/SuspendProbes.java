// Stands in for the Kotlin runtime's DebugProbes hook (probeCoroutineSuspended); no debugger is attached here.
package runtime;

import coroutines.Resumable;

public final class SuspendProbes {
    public static void probeSuspended(Resumable frame) {
        RuntimeUtils.checkParameterNotNull("frame", frame);
    }
}
