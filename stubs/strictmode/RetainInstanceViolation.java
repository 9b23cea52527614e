// Stand-in for androidx.fragment's retain-instance usage violations (kind 1: set, else: get).
package strictmode;

import androidx.fragment.app.Fragment;

/**
 * Unlike androidx, one class serves both set and get.
 */
public final class RetainInstanceViolation extends RuntimeException {
    public final int kind;
    public final Fragment fragment;

    public RetainInstanceViolation(int kind, Fragment fragment) {
        super((kind == 1 ? "Attempting to set retain instance for fragment " : "Attempting to get retain instance for fragment ") + fragment);
        this.kind = kind;
        this.fragment = fragment;
    }
}
