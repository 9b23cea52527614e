// Stand-in for androidx.recyclerview.widget.RecyclerView: one child view per adapter item, laid out in rows (or one row when horizontal).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public Adapter adapter;
    public LayoutManager layoutManager;
    public final ArrayList decorations = new ArrayList();
    /** The item touch listeners, asked in order. */
    public final ArrayList mOnItemTouchListeners = new ArrayList();
    public OnItemTouchListener activeTouchListener;
    public final ArrayList holders = new ArrayList();
    public final State state = new State();
    public final ItemAnimator itemAnimator = new ItemAnimator();
    public int pendingScrollPosition = -1;
    public final Observer observer = new Observer();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ---- adapter and items ----

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            // The old adapter gets no detach call; the library calls its
            // onDetachedFromRecyclerView.
            adapter.unregisterAdapterDataObserver(observer);
            for (Object holder : holders) {
                adapter.onViewRecycled((ViewHolder) holder);
            }
        }
        removeAllViews();
        holders.clear();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView();
        }
        syncItems();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Makes the child count match the adapter's item count, then binds every item. */
    void syncItems() {
        // Makes a view for every item at once and never reuses views; the library creates only the
        // views that fit on screen and recycles them as the list scrolls.
        int count = adapter == null ? 0 : adapter.getItemCount();
        state.itemCount = count;
        while (holders.size() > count) {
            ViewHolder holder = (ViewHolder) holders.remove(holders.size() - 1);
            removeView(holder.itemView);
            holder.position = -1;
            adapter.onViewRecycled(holder);
        }
        while (holders.size() < count) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            holder.owner = this;
            LayoutParams lp = toOwnParams(holder.itemView.getLayoutParams());
            lp.holder = holder;
            holders.add(holder);
            addView(holder.itemView, lp);
        }
        for (int i = 0; i < count; i++) {
            bind(i);
        }
        requestLayout();
        invalidate();
    }

    void bind(int position) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        ViewHolder holder = (ViewHolder) holders.get(position);
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
    }

    /** The adapter's data observer. */
    public final class Observer extends AdapterDataObserver {
        @Override
        public void onChanged() {
            // Rebuilds and rebinds at once; the library only marks items for rebinding at its next
            // layout.
            syncItems();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (adapter == null || adapter.getItemCount() != holders.size()) {
                syncItems();
                return;
            }
            for (int i = positionStart; i < positionStart + itemCount; i++) {
                bind(i);
            }
            requestLayout();
        }
    }

    // ---- layout manager, decorations, touch listeners ----

    public void setLayoutManager(LayoutManager manager) {
        // Accepts a manager already set on another list; the library throws
        // IllegalArgumentException for one already attached.
        layoutManager = manager;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Decorations only add space here and nothing is drawn for them, unlike the library's onDraw
     * and onDrawOver.
     */
    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    /** Item change animation settings (no animation is run here). */
    public static final class ItemAnimator {
        /** The change animation's duration. */
        public long f = 250;
    }

    // ---- finding items ----

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX() - getScrollX();
            float top = child.getTop() + child.getTranslationY() - getScrollY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    /** -1 for a view that is not an item. */
    public static int getChildAdapterPosition(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp instanceof LayoutParams && ((LayoutParams) lp).holder != null) {
            return ((LayoutParams) lp).holder.position;
        }
        return -1;
    }

    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp instanceof LayoutParams && ((LayoutParams) lp).holder != null) {
            return ((LayoutParams) lp).holder;
        }
        throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
    }

    public void scrollToPosition(int position) {
        pendingScrollPosition = position;
        requestLayout();
        if (getWidth() > 0) {
            applyScrollPosition();
        }
    }

    void applyScrollPosition() {
        if (pendingScrollPosition < 0 || pendingScrollPosition >= holders.size()) {
            return;
        }
        // Scrolls with the view's own scroll offset and aligns the item to the top or left edge;
        // the library keeps getScrollX and getScrollY at 0, moves the child views instead, and
        // scrolls only as far as needed to show the item.
        View child = ((ViewHolder) holders.get(pendingScrollPosition)).itemView;
        if (isHorizontal()) {
            scrollTo(child.getLeft() - getPaddingLeft(), 0);
        } else {
            scrollTo(0, Math.max(0, Math.min(child.getTop() - getPaddingTop(), contentHeight - getHeight())));
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activeTouchListener = null;
        }
        for (Object o : new ArrayList(mOnItemTouchListeners)) {
            OnItemTouchListener listener = (OnItemTouchListener) o;
            if (listener.onInterceptTouchEvent(this, e)) {
                activeTouchListener = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (activeTouchListener != null) {
            activeTouchListener.onTouchEvent(e);
            return true;
        }
        // As RecyclerView: after the down, the rest of a gesture the list keeps is offered to the
        // item touch listeners here too; a list with a layout manager keeps every gesture.
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            for (Object o : new ArrayList(mOnItemTouchListeners)) {
                if (((OnItemTouchListener) o).onInterceptTouchEvent(this, e)) {
                    activeTouchListener = (OnItemTouchListener) o;
                    return true;
                }
            }
        }
        // Drags never scroll the list here; the library scrolls and flings on a drag once it
        // passes the touch slop.
        return layoutManager != null || super.onTouchEvent(e);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        if (disallow) {
            // Tells the listeners only when disallow is true and without the flag; the library
            // passes the flag to every listener either way.
            for (Object o : mOnItemTouchListeners) {
                ((OnItemTouchListener) o).onRequestDisallowInterceptTouchEvent();
            }
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    // ---- measure and layout ----

    public int contentHeight;

    boolean isHorizontal() {
        return layoutManager != null && layoutManager.canScrollHorizontally();
    }

    Rect insetsFor(View child) {
        Rect total = new Rect();
        Rect one = new Rect();
        for (Object o : decorations) {
            one.set(0, 0, 0, 0);
            ((ItemDecoration) o).getItemOffsets(one, child, this, state);
            total.left += one.left;
            total.top += one.top;
            total.right += one.right;
            total.bottom += one.bottom;
        }
        ((LayoutParams) child.getLayoutParams()).insets.set(total);
        return total;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int count = getChildCount();
        if (isHorizontal()) {
            // Each child is forced to the full inner size, one page per item, whatever its layout
            // params; the library's horizontal list measures each child from its own params.
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                Rect in = insetsFor(child);
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, innerWidth - in.left - in.right), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, innerHeight - in.top - in.bottom), MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, height);
            return;
        }
        int span = layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount());
        int cellWidth = innerWidth / span;
        int total = 0;
        int rowHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            Rect in = insetsFor(child);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Width is forced to the cell whatever the params say, and margins are never added;
            // the library honours margins and a child's own width.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - in.left - in.right), MeasureSpec.EXACTLY);
            int childHeightSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + in.top + in.bottom);
            if (i % span == span - 1 || i == count - 1) {
                total += rowHeight;
                rowHeight = 0;
            }
        }
        contentHeight = total + getPaddingTop() + getPaddingBottom();
        int measuredHeight = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? height
                : MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST ? Math.min(height, contentHeight) : contentHeight;
        setMeasuredDimension(width, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (isHorizontal()) {
            int pageWidth = r - l - getPaddingLeft() - getPaddingRight();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                Rect in = ((LayoutParams) child.getLayoutParams()).insets;
                int left = getPaddingLeft() + i * pageWidth + in.left;
                int top = getPaddingTop() + in.top;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            applyScrollPosition();
            return;
        }
        int span = layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount());
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / span;
        int rowTop = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            Rect in = ((LayoutParams) child.getLayoutParams()).insets;
            int column = i % span;
            int left = getPaddingLeft() + column * cellWidth + in.left;
            int top = rowTop + in.top;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + in.top + in.bottom);
            if (column == span - 1 || i == count - 1) {
                rowTop += rowHeight;
                rowHeight = 0;
            }
        }
        applyScrollPosition();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (isHorizontal()) {
            return false;
        }
        return direction < 0 ? getScrollY() > 0 : getScrollY() + getHeight() < contentHeight;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!isHorizontal()) {
            return false;
        }
        return direction < 0 ? getScrollX() > 0 : getScrollX() + getWidth() < getWidth() * getChildCount();
    }

    // ---- layout params holding each item's view holder ----

    LayoutParams toOwnParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof LayoutParams) {
            return (LayoutParams) lp;
        }
        if (lp == null) {
            return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return new LayoutParams(lp);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return toOwnParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    /** An item view's place: its view holder and the decorations' space around it. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public ViewHolder holder;
        public final Rect insets = new Rect();

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // ---- nested types ----

    /** Makes and binds one item view per position. */
    public abstract static class Adapter {
        /** The adapter's observers (the RecyclerView showing it among them). */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /**
         * Takes no view type; the library passes one so an adapter can make different kinds of
         * item view.
         */
        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        /** Called when a RecyclerView starts showing this adapter. */
        public void onAttachedToRecyclerView() {
        }

        /** The holder's view has left the list. */
        public void onViewRecycled(ViewHolder holder) {
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        /**
         * A duplicate is silently ignored; the library throws IllegalStateException for an
         * observer already registered, and for unregistering one that is not.
         */
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (!mObservable.observers.contains(observer)) {
                mObservable.observers.add(observer);
            }
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.observers.remove(observer);
        }
    }

    /** One item view and the position it is bound to. */
    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;
        public RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** -1 while unbound. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Space around each item view. */
    public abstract static class ItemDecoration {
        /** No space unless overridden. */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** How many columns and which way items go. */
    public abstract static class LayoutManager {
        public abstract boolean canScrollHorizontally();

        /** Items side by side in one row (vertical lists and grids). */
        public int spanCount() {
            return 1;
        }
    }

    /** Sees every touch before the item views. */
    public interface OnItemTouchListener {
        /** True takes the rest of the gesture. */
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e);

        /** For a gesture taken. */
        void onTouchEvent(MotionEvent e);

        void onRequestDisallowInterceptTouchEvent();
    }

    /** What a decoration may ask about the list. */
    public static final class State {
        public int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }
}
