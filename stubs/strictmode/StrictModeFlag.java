// Stand-in for androidx.fragment's FragmentStrictMode.Flag: what a strict-mode policy detects and how it punishes.
package strictmode;

/**
 * Only two of androidx's FragmentStrictMode flags exist in this stub.
 */
public enum StrictModeFlag {
    PENALTY_DEATH,
    DETECT_RETAIN_INSTANCE_USAGE
}
