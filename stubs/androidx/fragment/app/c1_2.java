// Stand-in for androidx.fragment.app.FragmentTransaction.Op: one command (1 add, 2 replace, 3 remove, 6 detach) on a fragment.
package androidx.fragment.app;

public final class c1_2 {
    public final int cmd;
    public final Fragment fragment;

    public c1_2(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
