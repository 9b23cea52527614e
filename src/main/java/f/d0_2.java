package f;

import common.ConnectivityReceiver;

/**
 * The screens' receiver under the name the lock screen and the ads loading screen use.
 */
public final class d0_2 extends ConnectivityReceiver {

    public d0_2(int kind, Object target) {
        super(kind, target);
    }
}
