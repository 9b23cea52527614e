// Stands in for appcompat's MenuBuilder: a menu whose item picks go to its MenuCallback.
package menu;

import android.view.Menu;
import android.view.MenuItem;

public class MenuModel {
    public final Menu menu;
    public MenuCallback callback;

    public MenuModel(Menu menu) {
        this.menu = menu;
    }

    public void setCallback(MenuCallback callback) {
        this.callback = callback;
    }

    public boolean performItemAction(MenuItem item) {
        // Unlike MenuBuilder, the item's own click listener is never run.
        return callback != null && callback.onMenuItemSelected(this, item);
    }
}
