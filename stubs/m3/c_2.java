// Stands in for the navigation UI library's bottom-bar updater: checks the new destination's item, bar held weakly.
package m3;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import j3.u_2;

import java.lang.ref.WeakReference;

public final class c_2 implements u_2.OnDestinationChangedListener {
    public final WeakReference viewRef;
    public final u_2 navController;

    public c_2(WeakReference viewRef, u_2 navController) {
        this.viewRef = viewRef;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(u_2 controller, u_2.Destination destination) {
        BottomNavigationView view = (BottomNavigationView) viewRef.get();
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Only exact ids match, unlike the library, which also matches parent graphs and stops
            // at the first hit.
            if (item.getItemId() == destination.id) {
                item.setChecked(true);
            }
        }
    }
}
