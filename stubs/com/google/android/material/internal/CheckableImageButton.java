// Stand-in for com.google.android.material.internal.CheckableImageButton: an image button that is checked only while checkable.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.Checkable;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton implements Checkable {
    public boolean checkable = true;
    private boolean checked;

    public CheckableImageButton(Context context) {
        super(context);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkable) {
            // No drawable-state refresh follows, unlike Material, which refreshes on a change.
            this.checked = checked;
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
