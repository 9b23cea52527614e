/*
 * Layout parameters for pager children, carrying gravity, a decor flag, a measure flag, a position
 * and a weight.
 */
package app.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public int gravity;
    public boolean isDecor;
    public boolean needsMeasure;
    public int position;
    public float weight = 0.0f;

    public PagerLayoutParams() {
        // -1 is MATCH_PARENT for both width and height.
        super(-1, -1);
    }

    public PagerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, ViewPager.LAYOUT_ATTRS);
        // Gravity comes from the first entry of ViewPager.LAYOUT_ATTRS and defaults to 48,
        // Gravity.TOP; the TypedArray is recycled right after.
        this.gravity = attributes.getInteger(0, 48);
        attributes.recycle();
    }
}
