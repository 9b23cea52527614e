// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction): ops run in order on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    public final FragmentManager mManager;
    public final ArrayList ops = new ArrayList();
    public boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
    }

    public void addOp(c1_2 op) {
        ops.add(op);
    }

    /** Sets the fragment's container and tag and queues the command. */
    public void doAddOp(int containerId, Fragment fragment, String tag, int cmd) {
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        if (containerId != 0) {
            if (fragment.mContainerId != 0 && fragment.mContainerId != containerId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment);
            }
            fragment.mContainerId = containerId;
        }
        addOp(new c1_2(cmd, fragment));
    }

    public BackStackRecord add(int containerId, Fragment fragment, String tag) {
        doAddOp(containerId, fragment, tag, 1);
        return this;
    }

    public BackStackRecord replace(int containerId, Fragment fragment, String tag) {
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        doAddOp(containerId, fragment, tag, 2);
        return this;
    }

    public BackStackRecord remove(Fragment fragment) {
        addOp(new c1_2(3, fragment));
        return this;
    }

    /** commit(false) / commitAllowingStateLoss(true). */
    public int commitInternal(boolean allowStateLoss) {
        // allowStateLoss is ignored here and there is no saved-state check, whereas androidx
        // throws on commit() after the state is saved.
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        // The ops run at once inside commit unless a run is already going; androidx schedules the
        // commit to run later on the main thread.
        return mManager.enqueue(this);
    }

    public int commit() {
        return commitInternal(false);
    }

    void run() {
        for (Object o : ops) {
            c1_2 op = (c1_2) o;
            switch (op.cmd) {
                case 1:
                    mManager.addFragment(op.fragment);
                    break;
                case 2:
                    mManager.replace(op.fragment.mContainerId, op.fragment);
                    break;
                case 3:
                    mManager.removeFragment(op.fragment);
                    break;
                case 6:
                    mManager.detachFragment(op.fragment);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
    }
}
