// Stands in for the navigation and sequence libraries' lambdas: view -> parent, view -> NavController, is-null test.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import functions.UnaryFunction;

import j3.u_2;

public final class o0_2 implements UnaryFunction {
    // The view's parent when it is a view, else null.
    public static final o0_2 O = new o0_2(0);
    // The NavController set on the view, else null.
    public static final o0_2 P = new o0_2(1);
    // Whether the element is null.
    public static final o0_2 T = new o0_2(2);

    public final int kind;

    public o0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                ViewParent parent = ((View) value).getParent();
                return parent instanceof View ? parent : null;
            }
            case 1: {
                // Reads the plain view tag; the navigation library keeps the controller under its
                // own tag key.
                Object tag = ((View) value).getTag();
                return tag instanceof u_2 ? tag : null;
            }
            default:
                return Boolean.valueOf(value == null);
        }
    }
}
