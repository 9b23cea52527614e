// Stand-in for androidx.fragment's FragmentStrictMode: logs fragment API violations and applies the policy's penalty.
package strictmode;

import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.Set;

public final class StrictModeChecker {
    public static StrictModePolicy currentPolicy = StrictModePolicy.LAX;

    public static void logViolation(RetainInstanceViolation violation) {
        // Logs every violation, while androidx logs only when FragmentManager debug logging is on.
        Log.d("FragmentManager", "StrictMode violation in " + violation.fragment.getClass().getName(), violation);
    }

    /** The policy in force for a fragment (this stand-in keeps one for the whole app). */
    public static StrictModePolicy policyFor(Fragment fragment) {
        return currentPolicy;
    }

    /** False when the policy allows this violation for this fragment class. */
    public static boolean shouldHandle(StrictModePolicy policy, Class fragmentClass, Class violationClass) {
        Set allowed = (Set) policy.allowedViolations.get(fragmentClass.getName());
        // Entries for the violation's superclass are not checked here, unlike androidx.
        return allowed == null || !allowed.contains(violationClass);
    }

    public static void handle(StrictModePolicy policy, RetainInstanceViolation violation) {
        if (policy.flags.contains(StrictModeFlag.PENALTY_DEATH)) {
            throw violation;
        }
    }
}
