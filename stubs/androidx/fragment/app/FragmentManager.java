// Stand-in for androidx.fragment.app.FragmentManager under its full name; all state lives in v0_2.
package androidx.fragment.app;

public class FragmentManager extends v0_2 {
    public FragmentManager(e0_2 host) {
        super(host);
    }
}
