/*
 * Checks four independent parts: parceling of the pager's saved state, pager layout params read
 * from XML attributes, a damped interpolator's values, and an animator update listener that
 * forwards values to a target. The saved-state part reads a hand-written parcel, writes the result
 * out again and reads that copy back.
 */
package com.telravio.lockimagevideo.library;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.*;
import android.util.AttributeSet;
import org.robolectric.RuntimeEnvironment;
import app.animation.*;
import app.pager.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerAndAnimationPartsTest {

    /**
     * Width and height are always set. layout_gravity is added only when a value is given.
     */
    private static AttributeSet attrs(String gravity) {
        Robolectric.AttributeSetBuilder builder = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "match_parent")
                .addAttribute(android.R.attr.layout_height, "wrap_content");
        return gravity == null ? builder.build() : builder.addAttribute(android.R.attr.layout_gravity, gravity).build();
    }

    @Test
    public void savedStateLayoutParamsAndAnimationValues() {
        Parcel parcel = Parcel.obtain();
        // The fields are written in the order the creator reads them: super state (null here),
        // position, then adapter state.
        parcel.writeParcelable(null, 0);
        parcel.writeInt(2);
        Bundle adapterState = new Bundle();
        adapterState.putString("page", "second");
        parcel.writeParcelable(adapterState, 0);
        parcel.setDataPosition(0);
        SavedState state = SavedState.CREATOR.createFromParcel(parcel);
        Parcel copy = Parcel.obtain();
        state.writeToParcel(copy, 0);
        copy.setDataPosition(0);
        SavedState read = SavedState.CREATOR.createFromParcel(copy);
        assertEquals(2, read.position);
        assertEquals("second", ((Bundle) read.adapterState).getString("page"));
        assertNull(read.superState);
        assertTrue(read.toString().endsWith(" position=2}"));

        Context context = RuntimeEnvironment.getApplication();
        assertEquals(80, new PagerLayoutParams(context, attrs("bottom")).gravity);
        // Gravity 80 is bottom. Without the attribute the params default to 48, which is top.
        assertEquals(48, new PagerLayoutParams(context, attrs(null)).gravity);
        // The no-argument params use -1, MATCH_PARENT, as their height.
        assertEquals(-1, new PagerLayoutParams().height);

        DampedInterpolator interpolator = new DampedInterpolator();
        assertEquals(0.4f, interpolator.getInterpolation(0f), 1e-6f);
        assertEquals(0.7f, interpolator.getInterpolation(0.5f), 1e-6f);
        assertEquals(1f, interpolator.getInterpolation(1f), 1e-6f);

        float[] applied = new float[2];
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 10f);
        animator.addUpdateListener(new FloatValueUpdater(new AnimationValueTarget() {
            @Override
            public void applyValue(float animatedValue, float value) {
                applied[0] = animatedValue;
                applied[1] = value;
            }
        }, 3f));
        // At fraction 0.5 of the range 0 to 10 the animated value is 5. The listener passes it on
        // together with the fixed 3 given at construction.
        animator.setCurrentFraction(0.5f);
        assertArrayEquals(new float[] {5f, 3f}, applied, 1e-6f);
    }
}
