// Stands in for Material's BottomNavigationView: one tab per menu item; a tap asks the listener, then checks the item.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {

    /** NavigationBarView.OnItemSelectedListener. */
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public final Menu menu;
    public OnItemSelectedListener itemSelectedListener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        // Only an attribute named menu, in any namespace, is read here, and a null attribute set
        // throws.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        menu.setGroupCheckable(0, true, true);
        if (menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
        // Every item gets a text-only tab with no item limit, unlike Material, which throws when a
        // sixth item is added.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(item);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    /** Selects the item as a tap would; an unknown id does nothing. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            select(item);
        }
    }

    private void select(MenuItem item) {
        if (itemSelectedListener == null || itemSelectedListener.onNavigationItemSelected(item)) {
            item.setChecked(true);
            invalidate();
        }
    }

    /** The tabs show the menu's checked item, however it was checked. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 0; i < menu.size() && i < getChildCount(); i++) {
            boolean checked = menu.getItem(i).isChecked();
            getChildAt(i).setSelected(checked);
            ((TextView) getChildAt(i)).setTextColor(checked ? 0xFF1565C0 : 0xFF757575);
        }
        super.dispatchDraw(canvas);
    }
}
