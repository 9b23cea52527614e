// Stands in for the FabSpeedDial library's speed-dial button (io.github.yavski.fabspeeddial.FabSpeedDial).
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import applock.ui.FabMenuListener;

import listeners.MenuActionListener;

import menu.MenuModel;

/**
 * A main button that opens one button per item of the menu named by the "fabMenu" attribute. A
 * tapped item closes the dial and goes through the menu's callback to the listener in a.
 */
public class FabSpeedDial extends LinearLayout {
    public MenuActionListener a;
    public final MenuModel menu;
    public final LinearLayout itemsLayout;
    public final Button fab;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("fabMenu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        menu = new MenuModel(new PopupMenu(context, this).getMenu());
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu.menu);
        }
        menu.setCallback(new FabMenuListener(this));
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(VERTICAL);
        itemsLayout.setVisibility(GONE);
        // The item buttons are made once here, so later menu changes never show, and the dial
        // opens with no animation; the library's dial animates and asks its listener's
        // onPrepareMenu each time it opens.
        for (int i = 0; i < menu.menu.size(); i++) {
            Button itemButton = new Button(context);
            itemButton.setText(menu.menu.getItem(i).getTitle());
            itemButton.setOnClickListener(new ItemClick(i));
            itemsLayout.addView(itemButton);
        }
        addView(itemsLayout);
        fab = new Button(context);
        fab.setText("+");
        fab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                itemsLayout.setVisibility(isMenuOpen() ? GONE : VISIBLE);
            }
        });
        addView(fab);
    }

    public void setMenuListener(MenuActionListener listener) {
        this.a = listener;
    }

    public boolean isMenuOpen() {
        return itemsLayout.getVisibility() == VISIBLE;
    }

    private final class ItemClick implements OnClickListener {
        private final int index;

        ItemClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            itemsLayout.setVisibility(GONE);
            menu.performItemAction(menu.menu.getItem(index));
        }
    }
}
