// Stand-in for androidx.fragment's FragmentStrictMode.Policy: the flags on, and violations allowed per fragment class.
package strictmode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class StrictModePolicy {
    public final Set flags;
    // Fragment class name -> set of violation classes not reported for it.
    public final Map allowedViolations;

    public StrictModePolicy(Set flags, Map allowedViolations) {
        this.flags = flags;
        this.allowedViolations = allowedViolations;
    }

    /** Detects nothing, punishes nothing. */
    public static final StrictModePolicy LAX = new StrictModePolicy(new HashSet(), new HashMap());
}
