/*
 * Pager adapter that holds a fragments list and a savedStates list and detaches fragments through
 * FragmentManager transactions. startUpdate checks that the pager container has an id before any
 * work begins. finishUpdate then detaches the given fragment in its own transaction, commits it
 * and clears currentPrimary if that fragment was the primary one. getCount reports the size of the
 * fragments list, so the pager shows one page per held fragment.
 */
package gallery.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c1_2;

import app.pager.PagerAdapter;

import java.util.ArrayList;

public class FragmentStateAdapter extends PagerAdapter {
    public androidx.fragment.app.BackStackRecord currentTransaction = null;
    public final FragmentManager fragmentManager;
    public final ArrayList fragments;
    public boolean reorderAllowed;
    public final ArrayList savedStates;
    public Fragment currentPrimary = null;

    public FragmentStateAdapter(FragmentManager fragmentManager2) {
        this.fragmentManager = fragmentManager2;
        this.fragments = new ArrayList();
        this.savedStates = new ArrayList();
    }

    @Override
    public final void finishUpdate(Fragment primaryFragment) {
        // A transaction is created lazily, takes the detach and is committed here; then
        // currentTransaction is cleared for the next call.
        if (this.currentTransaction == null) {
            FragmentManager fragmentManager2 = this.fragmentManager;
            this.currentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager2);
        }
        androidx.fragment.app.BackStackRecord transaction = this.currentTransaction;
        FragmentManager fragmentManager3 = primaryFragment.mFragmentManager;
        // A fragment that is unattached, or attached to this transaction's manager, may be
        // detached; one owned by another manager reaches the IllegalStateException below.
        if (fragmentManager3 == null || fragmentManager3 == transaction.mManager) {
            transaction.addOp(new c1_2(6, primaryFragment));
            transaction.commitInternal(true);
            this.currentTransaction = null;
            // Clearing currentPrimary keeps it from pointing at a fragment that has just been
            // detached.
            if (primaryFragment.equals(this.currentPrimary)) {
                this.currentPrimary = null;
                return;
            }
            return;
        }
        throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + primaryFragment.toString() + " is already attached to a FragmentManager.");
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // A container without an id is rejected before any page work starts.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
