// Stand-in for androidx.fragment.app.Fragment under its full name; all state lives in b0_2.
package androidx.fragment.app;

public class Fragment extends b0_2 {
    public Fragment() {
        super();
    }
}
