// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: each page is a fragment placed in its page's container.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.a_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.v0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.d0_2;

public abstract class d_2 extends d0_2 {
    public final v0_2 fragmentManager;

    public d_2(e0_2 activity) {
        this.fragmentManager = activity.y();
    }

    /** The fragment shown on a page. */
    public abstract b0_2 createFragment(int position);

    @Override
    public final c1_2 g(RecyclerView parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(container);
    }

    /** Puts a new fragment for the position into the page, replacing the one there before. */
    @Override
    public final void f(c1_2 holder, int position) {
        PageHolder page = (PageHolder) holder;
        a_2 transaction = new a_2(fragmentManager);
        if (page.fragment != null) {
            transaction.remove(page.fragment);
        }
        b0_2 fragment = createFragment(position);
        fragment.mContainer = (ViewGroup) page.itemView;
        transaction.add(page.itemView.getId(), fragment, "f" + position);
        page.fragment = fragment;
        transaction.e(false);
    }

    /** A page leaving the pager takes its fragment out of the fragment manager. */
    @Override
    public final void onViewRecycled(c1_2 holder) {
        PageHolder page = (PageHolder) holder;
        if (page.fragment != null) {
            a_2 transaction = new a_2(fragmentManager);
            transaction.remove(page.fragment);
            transaction.e(false);
            page.fragment = null;
        }
    }

    /** One page: its container and the fragment in it. */
    public static final class PageHolder extends c1_2 {
        public b0_2 fragment;

        public PageHolder(FrameLayout container) {
            super(container);
        }
    }
}
