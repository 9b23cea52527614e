// Stand-in for androidx.fragment.app.FragmentManager: the fragments of one activity, kept in step with its lifecycle.
package androidx.fragment.app;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    public final FragmentActivity host;
    /** Fragments added and not removed (detached ones stay here, held at CREATED). */
    public final ArrayList active = new ArrayList();
    public int curState = Fragment.INITIALIZING;
    public final FragmentManagerViewModel mNonConfig = new FragmentManagerViewModel();
    public final ArrayList pending = new ArrayList();
    public boolean executing;
    public boolean destroyed;

    public FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = active.size() - 1; i >= 0; i--) {
            Fragment f = (Fragment) active.get(i);
            if (tag != null && tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = active.size() - 1; i >= 0; i--) {
            Fragment f = (Fragment) active.get(i);
            if (f.mContainerId == id && !f.mDetached) {
                return f;
            }
        }
        return null;
    }

    /** Runs a committed transaction; one committed while another runs waits for it. */
    int enqueue(BackStackRecord transaction) {
        if (destroyed) {
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        pending.add(transaction);
        execPendingActions();
        // Always returns 0, whereas androidx returns -1 unless the transaction was added to the
        // back stack.
        return 0;
    }

    void execPendingActions() {
        if (executing) {
            return;
        }
        executing = true;
        try {
            while (!pending.isEmpty()) {
                BackStackRecord transaction = (BackStackRecord) pending.remove(0);
                transaction.run();
            }
        } finally {
            executing = false;
        }
    }

    // ---- ops ----

    void addFragment(Fragment f) {
        if (f.mFragmentManager != null && f.mFragmentManager != this) {
            throw new IllegalStateException("Fragment " + f + " is already attached to a FragmentManager.");
        }
        // A fragment that is added twice is let through, whereas androidx throws
        // IllegalStateException ("Fragment already added").
        if (!active.contains(f)) {
            active.add(f);
        }
        f.mAdded = true;
        f.mRemoving = false;
        f.mDetached = false;
        moveToState(f);
    }

    void removeFragment(Fragment f) {
        f.mRemoving = true;
        f.mAdded = false;
        moveToState(f);
        active.remove(f);
    }

    void replace(int containerId, Fragment f) {
        for (Object o : new ArrayList(active)) {
            Fragment old = (Fragment) o;
            if (old != f && old.mContainerId == containerId && containerId != 0) {
                removeFragment(old);
            }
        }
        addFragment(f);
    }

    void detachFragment(Fragment f) {
        f.mDetached = true;
        f.mAdded = false;
        moveToState(f);
    }

    // ---- state ----

    int targetState(Fragment f) {
        if (f.mRemoving) {
            return Fragment.INITIALIZING;
        }
        if (f.mDetached) {
            return Math.min(curState, Fragment.CREATED);
        }
        return curState;
    }

    void moveToState(Fragment f) {
        int target = targetState(f);
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.performAttach((FragmentManager) this);
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.performCreateView(findContainer(f));
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                default:
                    f.performResume();
                    break;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                default:
                    // Every fragment that leaves CREATED is destroyed and detached, including
                    // those with mRetainInstance set, whereas androidx keeps retained fragments
                    // across a configuration change.
                    f.performDestroy();
                    f.performDetach();
                    break;
            }
        }
    }

    ViewGroup findContainer(Fragment f) {
        if (f.mContainer != null) {
            return f.mContainer;
        }
        if (f.mContainerId == 0) {
            return null;
        }
        View container = host.findViewById(f.mContainerId);
        if (!(container instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) container;
    }

    void moveAll(int state) {
        curState = state;
        execPendingActions();
        for (Object o : new ArrayList(active)) {
            moveToState((Fragment) o);
        }
    }

    public void dispatchCreate() {
        moveAll(Fragment.CREATED);
    }

    public void dispatchActivityCreated() {
        if (curState < Fragment.VIEW_CREATED) {
            moveAll(Fragment.VIEW_CREATED);
        }
    }

    public void dispatchStart() {
        moveAll(Fragment.STARTED);
    }

    public void dispatchResume() {
        moveAll(Fragment.RESUMED);
    }

    public void dispatchPause() {
        moveAll(Fragment.STARTED);
    }

    public void dispatchStop() {
        moveAll(Fragment.VIEW_CREATED);
    }

    public void dispatchDestroy() {
        moveAll(Fragment.INITIALIZING);
        destroyed = true;
        active.clear();
    }
}
