/*
 * Keeps a list and its empty view in opposite visibility. An observer on the current adapter
 * re-checks the item count when the data changes, and setAdapter and setEmptyView each check at
 * once. Either call order works, because both end in checkIfEmpty.
 */
package com.telravio.lockimagevideo.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.AdapterDataObserver;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows its empty view instead of itself while its adapter has no items.
 */
public class RecyclerViewEmptySupport extends RecyclerView {
    public View emptyView;
    /**
     * Only onChanged is overridden, so the check runs on whole-data-set change notifications.
     */
    public final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }
    };

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter newAdapter) {
        RecyclerView.Adapter oldAdapter = getAdapter();
        // The observer moves from the old adapter to the new one, so a replaced adapter no longer
        // toggles the views.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(newAdapter);
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(emptyObserver);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    public void checkIfEmpty() {
        // Without an empty view, the list's own visibility is never touched.
        if (emptyView == null) {
            return;
        }
        // A null adapter counts as empty, for example after setAdapter(null).
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
