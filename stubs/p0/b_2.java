// Stands in for the navigation UI library's item-selected listener (kind 20): navigates to the item's destination.
package p0;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import j3.u_2;

public final class b_2 implements BottomNavigationView.OnItemSelectedListener {
    public final int kind;
    public final u_2 navController;

    public b_2(int kind, u_2 navController) {
        this.kind = kind;
        this.navController = navController;
    }

    /** True when the item's destination is now shown; an id the graph lacks selects nothing. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        try {
            // No NavOptions are passed here; the library pops to the graph's start and saves and
            // restores state.
            navController.navigate(item.getItemId());
        } catch (IllegalArgumentException e) {
            return false;
        }
        u_2.Destination current = navController.getCurrentDestination();
        return current != null && current.id == item.getItemId();
    }
}
