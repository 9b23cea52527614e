// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: each page is a fragment placed in its page's container.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter {
    public final FragmentManager fragmentManager;

    public FragmentStateAdapter(FragmentActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    /** The fragment shown on a page. */
    public abstract Fragment createFragment(int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(container);
    }

    /** Puts a new fragment for the position into the page, replacing the one there before. */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageHolder page = (PageHolder) holder;
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        if (page.fragment != null) {
            transaction.remove(page.fragment);
        }
        Fragment fragment = createFragment(position);
        fragment.mContainer = (ViewGroup) page.itemView;
        transaction.add(page.itemView.getId(), fragment, "f" + position);
        page.fragment = fragment;
        transaction.commitInternal(false);
    }

    /** A page leaving the pager takes its fragment out of the fragment manager. */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        PageHolder page = (PageHolder) holder;
        if (page.fragment != null) {
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.remove(page.fragment);
            transaction.commitInternal(false);
            page.fragment = null;
        }
    }

    /** One page: its container and the fragment in it. */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        public Fragment fragment;

        public PageHolder(FrameLayout container) {
            super(container);
        }
    }
}
