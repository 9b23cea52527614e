// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction): ops run in order on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {
    public final v0_2 q;
    public final ArrayList ops = new ArrayList();
    public boolean committed;

    public a_2(v0_2 manager) {
        this.q = manager;
    }

    /** addOp. */
    public void b(c1_2 op) {
        ops.add(op);
    }

    /** doAddOp: sets the fragment's container and tag and queues the command. */
    public void c(int containerId, b0_2 fragment, String tag, int cmd) {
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
        b(new c1_2(cmd, fragment));
    }

    public a_2 add(int containerId, b0_2 fragment, String tag) {
        c(containerId, fragment, tag, 1);
        return this;
    }

    /** replace. */
    public a_2 i(int containerId, b0_2 fragment, String tag) {
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        c(containerId, fragment, tag, 2);
        return this;
    }

    public a_2 remove(b0_2 fragment) {
        b(new c1_2(3, fragment));
        return this;
    }

    /** commit(false) / commitAllowingStateLoss(true). */
    public int e(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        return q.enqueue(this);
    }

    public int commit() {
        return e(false);
    }

    void run() {
        for (Object o : ops) {
            c1_2 op = (c1_2) o;
            switch (op.cmd) {
                case 1:
                    q.addFragment(op.fragment);
                    break;
                case 2:
                    q.replace(op.fragment.mContainerId, op.fragment);
                    break;
                case 3:
                    q.removeFragment(op.fragment);
                    break;
                case 6:
                    q.detachFragment(op.fragment);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
    }
}
