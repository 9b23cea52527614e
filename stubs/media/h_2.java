// Stand-in for Play Billing's fixed BillingResults: a OK, b unavailable, c already connecting, e closed.
package media;

import g1.f_2;

public final class h_2 {
    public static final f_2 a = new f_2(0, "");
    public static final f_2 b = new f_2(3, "Billing service unavailable on device.");
    public static final f_2 c = new f_2(5, "Client is already in the process of connecting to billing service.");
    public static final f_2 e = new f_2(5, "Client was already closed and can't be reused.");
    public static final f_2 f = new f_2(-1, "Service connection is disconnected.");
}
