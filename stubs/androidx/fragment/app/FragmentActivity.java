// Stand-in for androidx.fragment.app.FragmentActivity under its full name; all state lives in e0_2.
package androidx.fragment.app;

public abstract class FragmentActivity extends e0_2 {
    public FragmentActivity() {
        super();
    }
}
