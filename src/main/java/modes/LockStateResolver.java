/*
 * A pure lookup with no state. For example, resolve(2) returns 1, while resolve(0) or resolve(3)
 * fall through to -1.
 */
package modes;

/**
 * Maps the album editor's mode to the branch its OK button takes: mode 1 (new album) is 0,
 * mode 2 (edit album) is 1, anything else -1.
 */
public final class LockStateResolver {

    public static int resolve(int mode) {
        switch (mode) {
            case 1:
                return 0;
            case 2:
                return 1;
            default:
                return -1;
        }
    }
}
