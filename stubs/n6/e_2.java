// Stand-in for Shimmer's ShimmerDrawable: a light band swept across the view by its animator (e).
package n6;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class e_2 extends Drawable {
    public final Paint paint = new Paint();
    public final ValueAnimator e;

    public e_2() {
        // The color is fixed and the edges hard, while the library paints a tilted gradient from
        // its Shimmer settings.
        paint.setColor(0x33FFFFFF);
        // Nothing here starts e; the library offers startShimmer for that.
        e = ValueAnimator.ofFloat(0f, 1f);
        e.setDuration(1000L);
        e.setRepeatCount(ValueAnimator.INFINITE);
        e.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                invalidateSelf();
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float progress = (Float) e.getAnimatedValue();
        float bandWidth = bounds.width() / 3f;
        float left = bounds.left - bandWidth + progress * (bounds.width() + bandWidth);
        canvas.drawRect(left, bounds.top, left + bandWidth, bounds.bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
