/*
 * Keeps an image view square by measuring it as usual and then forcing the measured height to
 * equal the measured width.
 */
package com.telravio.lockimagevideo.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        // A zero default style attribute means only the theme and the XML attributes style this
        // view.
        super(context, attrs, 0);
    }

    // The height follows the measured width so the view stays square.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        setMeasuredDimension(measuredWidth, measuredWidth);
    }
}
