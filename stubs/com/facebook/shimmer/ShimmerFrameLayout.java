// Stand-in for Shimmer's ShimmerFrameLayout: a frame that draws its shimmer drawable (b) over its children.
package com.facebook.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import n6.e_2;

public class ShimmerFrameLayout extends FrameLayout {
    public final e_2 b = new e_2();

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        b.setCallback(this);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        b.setBounds(0, 0, width, height);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Always drawn here; the library draws it only while the shimmer is shown.
        b.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        return super.verifyDrawable(who) || who == b;
    }
}
