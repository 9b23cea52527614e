/*
 * An abstract ConstraintLayout that also implements WindowInsetsListener; its constructor passes
 * null context and attributes.
 */
package app.widget;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.WindowInsetsListener;

public abstract class BaseConstraintLayout extends ConstraintLayout implements WindowInsetsListener {
    public static final int DEFAULT_VALUE = 0;

    protected BaseConstraintLayout() {
        super(null, null);
    }
}
