// Stands in for androidx.viewpager.widget.ViewPager: shows the adapter's current page and tells listeners when it changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import app.pager.PagerAdapter;
import gallery.ui.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {

    public static final int[] LAYOUT_ATTRS = {android.R.attr.layout_gravity};

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public PagerAdapter mAdapter;
    public int mCurItem;
    private final ArrayList<OnPageChangeListener> pageChangeListeners = new ArrayList<>();

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mCurItem = 0;
        populate();
    }

    public void setCurrentItem(int item) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        int page = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        if (page == mCurItem) {
            return;
        }
        mCurItem = page;
        populate();
        for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
            listener.onPageSelected(page);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mAdapter == null) {
            return false;
        }
        return direction < 0 ? mCurItem > 0 : mCurItem < mAdapter.getCount() - 1;
    }

    // A fragment pager adapter's current page goes into this pager through its fragment manager.
    private void populate() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.startUpdate(this);
        if (mAdapter instanceof FragmentStateAdapter && mCurItem < mAdapter.getCount()) {
            FragmentStateAdapter pages = (FragmentStateAdapter) mAdapter;
            BackStackRecord transaction = new BackStackRecord(pages.fragmentManager);
            transaction.replace(getId(), (Fragment) pages.fragments.get(mCurItem), null);
            transaction.commitInternal(false);
        }
    }
}
