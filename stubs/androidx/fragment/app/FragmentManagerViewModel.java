// Stand-in for androidx.fragment.app.FragmentManagerViewModel: the fragments kept across a configuration change.
package androidx.fragment.app;

import java.util.ArrayList;

public final class FragmentManagerViewModel {
    public final ArrayList retainedFragments = new ArrayList();

    public void addRetainedFragment(Fragment fragment) {
        if (!retainedFragments.contains(fragment)) {
            retainedFragments.add(fragment);
        }
    }
}
