// Stand-in for appcompat's ActionMenuView: a row of menu items with its item-click router (f0) and menu callback (a0).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.MenuCallback;

public class ActionMenuView extends LinearLayout {
    public Object f0;
    public MenuCallback a0;

    public ActionMenuView(Context context) {
        super(context);
    }
}
