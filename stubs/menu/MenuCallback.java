// Stands in for appcompat's MenuBuilder.Callback: told when an item of a menu is picked or the menu changes.
package menu;

import android.view.MenuItem;

public interface MenuCallback {

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuChanged(MenuModel menu);
}
