// Stand-in for appcompat's ActionMenuView.OnMenuItemClickListener.
package actionbar;

import android.view.MenuItem;

public interface MenuItemRouter {

    boolean dispatchItem(MenuItem item);
}
