// Stand-in for Play Core's ReviewException: the review error code (a; -1 means the Play Store is missing).
package ea;

public final class d_2 extends Exception {
    public final int a;

    public d_2(int errorCode, int kind) {
        super("Review error " + errorCode);
        this.a = errorCode;
    }
}
