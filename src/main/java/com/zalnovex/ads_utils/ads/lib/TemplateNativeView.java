/*
 * Frame that inflates a native ad template chosen by a styled attribute and shows a shimmer
 * placeholder until setNativeAd swaps in the background layout. onFinishInflate finds both views
 * and starts the shimmer. setNativeAd must therefore come after inflation, once shimmerView is
 * set.
 */
package com.zalnovex.ads_utils.ads.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telravio.lockimagevideo.R;

import n6.e_2;

import styles.TemplateStyle;

import template.TemplateAttrs;

public class TemplateNativeView extends FrameLayout {
    public ConstraintLayout backgroundLayout;
    public ShimmerFrameLayout shimmerView;

    public TemplateNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, TemplateAttrs.TEMPLATE_VIEW, 0, 0);

        int layoutResId;

        try {
            // Index 0 of TEMPLATE_VIEW names the layout; without it, the medium template is used.
            layoutResId = styledAttributes.getResourceId(0, R.layout.gnt_medium_template_view);
        } finally {
            // Recycled in finally, so the array is returned even if reading it throws.
            styledAttributes.recycle();
        }

        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutResId, this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout must contain both ids, or the visibility calls below throw.
        this.backgroundLayout = this.findViewById(R.id.background);
        this.shimmerView = this.findViewById(R.id.shimmer_view);

        this.backgroundLayout.setVisibility(View.GONE);
        this.shimmerView.setVisibility(View.VISIBLE);

        e_2 drawable = this.shimmerView.b;
        ValueAnimator valueAnimator = drawable.e;
        // Starts only an animator that exists, is not already running and whose drawable has a
        // callback, so repeat calls don't restart it.
        if (valueAnimator != null && !valueAnimator.isStarted() && drawable.getCallback() != null) {
            drawable.e.start();
        }
    }

    public void setNativeAd(p7.a_2 nativeAd) {

        e_2 drawable = this.shimmerView.b;
        ValueAnimator valueAnimator = drawable.e;
        // Stops the shimmer animation only if it is running before the placeholder is hidden.
        if (valueAnimator != null && valueAnimator.isStarted()) {
            drawable.e.cancel();
        }

        this.shimmerView.setVisibility(View.GONE);
        this.backgroundLayout.setVisibility(View.VISIBLE);

    }

    public void setStyles(TemplateStyle styles) {
        this.invalidate();
        this.requestLayout();
    }
}
