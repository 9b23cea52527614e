// Stands in for FabSpeedDial's MenuListener: receives the speed dial's item taps.
package listeners;

import android.view.MenuItem;

public interface MenuActionListener {

    boolean handleMenuItem(MenuItem menuItem);
}
