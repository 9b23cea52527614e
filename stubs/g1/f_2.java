// Stand-in for Play Billing's BillingResult: a response code (a) and a debug message (b).
package g1;

public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
