package lock;

/**
 * The PIN screen's login listener (the FabMenuListener MAppLockActivity builds). Its host is the
 * lock screen that a right PIN or fingerprint closes and that "forgot password" resets.
 */
public interface PinListener {
}
