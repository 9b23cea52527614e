// Stand-in for com.google.android.material.chip.Chip: a check box with a close icon reached through its touch helper.
package com.google.android.material.chip;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import app.chip.ExploreTouchHelper;

public class Chip extends CheckBox {
    public View.OnClickListener onCloseIconClickListener;
    public boolean touchHelperEnabled;
    public final ExploreTouchHelper touchHelper;

    public Chip(Context context) {
        super(context);
        touchHelper = new ExploreTouchHelper(this);
    }
}
