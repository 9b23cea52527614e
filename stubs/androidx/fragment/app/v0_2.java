// Stand-in for androidx.fragment.app.FragmentManager: the fragments of one activity, kept in step with its lifecycle.
package androidx.fragment.app;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class v0_2 {
    public final e0_2 host;
    /** Fragments added and not removed (detached ones stay here, held at CREATED). */
    public final ArrayList active = new ArrayList();
    public int curState = b0_2.INITIALIZING;
    public final FragmentManagerViewModel mNonConfig = new FragmentManagerViewModel();
    public final ArrayList pending = new ArrayList();
    public boolean executing;
    public boolean destroyed;

    public v0_2(e0_2 host) {
        this.host = host;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public b0_2 findFragmentByTag(String tag) {
        for (int i = active.size() - 1; i >= 0; i--) {
            b0_2 f = (b0_2) active.get(i);
            if (tag != null && tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public b0_2 findFragmentById(int id) {
        for (int i = active.size() - 1; i >= 0; i--) {
            b0_2 f = (b0_2) active.get(i);
            if (f.mContainerId == id && !f.mDetached) {
                return f;
            }
        }
        return null;
    }

    /** Runs a committed transaction; one committed while another runs waits for it. */
    int enqueue(a_2 transaction) {
        if (destroyed) {
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        pending.add(transaction);
        execPendingActions();
        return 0;
    }

    void execPendingActions() {
        if (executing) {
            return;
        }
        executing = true;
        try {
            while (!pending.isEmpty()) {
                a_2 transaction = (a_2) pending.remove(0);
                transaction.run();
            }
        } finally {
            executing = false;
        }
    }

    // ---- ops ----

    void addFragment(b0_2 f) {
        if (f.mFragmentManager != null && f.mFragmentManager != this) {
            throw new IllegalStateException("Fragment " + f + " is already attached to a FragmentManager.");
        }
        if (!active.contains(f)) {
            active.add(f);
        }
        f.mAdded = true;
        f.mRemoving = false;
        f.mDetached = false;
        moveToState(f);
    }

    void removeFragment(b0_2 f) {
        f.mRemoving = true;
        f.mAdded = false;
        moveToState(f);
        active.remove(f);
    }

    void replace(int containerId, b0_2 f) {
        for (Object o : new ArrayList(active)) {
            b0_2 old = (b0_2) o;
            if (old != f && old.mContainerId == containerId && containerId != 0) {
                removeFragment(old);
            }
        }
        addFragment(f);
    }

    void detachFragment(b0_2 f) {
        f.mDetached = true;
        f.mAdded = false;
        moveToState(f);
    }

    // ---- state ----

    int targetState(b0_2 f) {
        if (f.mRemoving) {
            return b0_2.INITIALIZING;
        }
        if (f.mDetached) {
            return Math.min(curState, b0_2.CREATED);
        }
        return curState;
    }

    void moveToState(b0_2 f) {
        int target = targetState(f);
        while (f.mState < target) {
            switch (f.mState) {
                case b0_2.INITIALIZING:
                    f.performAttach((FragmentManager) this);
                    f.performCreate();
                    break;
                case b0_2.CREATED:
                    f.performCreateView(findContainer(f));
                    break;
                case b0_2.VIEW_CREATED:
                    f.performStart();
                    break;
                default:
                    f.performResume();
                    break;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case b0_2.RESUMED:
                    f.performPause();
                    break;
                case b0_2.STARTED:
                    f.performStop();
                    break;
                case b0_2.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                default:
                    f.performDestroy();
                    f.performDetach();
                    break;
            }
        }
    }

    ViewGroup findContainer(b0_2 f) {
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
            moveToState((b0_2) o);
        }
    }

    public void dispatchCreate() {
        moveAll(b0_2.CREATED);
    }

    public void dispatchActivityCreated() {
        if (curState < b0_2.VIEW_CREATED) {
            moveAll(b0_2.VIEW_CREATED);
        }
    }

    public void dispatchStart() {
        moveAll(b0_2.STARTED);
    }

    public void dispatchResume() {
        moveAll(b0_2.RESUMED);
    }

    public void dispatchPause() {
        moveAll(b0_2.STARTED);
    }

    public void dispatchStop() {
        moveAll(b0_2.VIEW_CREATED);
    }

    public void dispatchDestroy() {
        moveAll(b0_2.INITIALIZING);
        destroyed = true;
        active.clear();
    }
}
