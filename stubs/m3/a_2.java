// Stands in for the navigation UI library's action-bar updater: the destination's label as title, Up below top level.
package m3;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import j3.u_2;

public final class a_2 implements u_2.OnDestinationChangedListener {
    public final AppCompatActivity activity;
    public final b_2 configuration;

    public a_2(AppCompatActivity activity, b_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(u_2 controller, u_2.Destination destination) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            throw new IllegalStateException("Activity " + activity + " does not have an ActionBar set");
        }
        // The label is set exactly as written, while the library first fills {argument}
        // placeholders from the destination's arguments.
        if (destination.label != null) {
            actionBar.setTitle(destination.label);
        }
        // Only the destination's own id is checked here; the library also counts its parent
        // graphs.
        actionBar.setDisplayHomeAsUpEnabled(!configuration.topLevelDestinations.contains(destination.id));
    }
}
