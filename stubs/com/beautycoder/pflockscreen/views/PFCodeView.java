// Stand-in for PFLockScreen's PFCodeView: a row of check boxes, one per code digit, checked as digits are typed.
package com.beautycoder.pflockscreen.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import pincode.CodeEntryListener;

public class PFCodeView extends LinearLayout {
    public String mCode = "";
    public int mCodeLength;
    public final List mCodeViews = new ArrayList();
    public CodeEntryListener mListener;

    public PFCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds one unchecked box per digit and empties the code. */
    public void setCodeLength(int codeLength) {
        mCodeLength = codeLength;
        mCode = "";
        removeAllViews();
        mCodeViews.clear();
        for (int i = 0; i < codeLength; i++) {
            CheckBox box = new CheckBox(getContext());
            box.setClickable(false);
            box.setFocusable(false);
            addView(box);
            mCodeViews.add(box);
        }
    }

    public void setListener(CodeEntryListener listener) {
        mListener = listener;
    }

    /** Empties the code and unchecks every box. */
    public void clearCode() {
        mCode = "";
        for (Object box : mCodeViews) {
            ((CheckBox) box).setChecked(false);
        }
    }
}
