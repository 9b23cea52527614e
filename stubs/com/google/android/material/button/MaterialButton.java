// Stand-in for com.google.android.material.button.MaterialButton: a button that can be checked.
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;
import android.widget.Checkable;

public class MaterialButton extends Button implements Checkable {
    private boolean checked;

    public MaterialButton(Context context) {
        super(context);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Stores the state even when the button is not checkable, which Material's button would
        // ignore.
        this.checked = checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
