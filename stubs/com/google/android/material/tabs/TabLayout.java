// Stands in for com.google.android.material.tabs.TabLayout: one tab per pager page, kept in step with the pager.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Builds a tab (a text view) for each page, titled as the adapter names the page; a tab click
    // shows its page and a page change selects its tab.
    public void setupWithViewPager(final ViewPager viewPager) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        if (viewPager == null || viewPager.mAdapter == null) {
            return;
        }
        for (int i = 0; i < viewPager.mAdapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pageTitle(viewPager.mAdapter, i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(view -> viewPager.setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        selectTab(viewPager.mCurItem);
        // Each call adds another page listener and none is removed, unlike Material, which drops
        // the previous pager's listener; adapter data changes don't rebuild the tabs here.
        viewPager.addOnPageChangeListener(this::selectTab);
    }

    private void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    // The tree's PagerAdapter declares no getPageTitle; adapters that name their pages add it.
    private static CharSequence pageTitle(Object adapter, int position) {
        try {
            return (CharSequence) adapter.getClass().getMethod("getPageTitle", int.class)
                    .invoke(adapter, position);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
