// Stands in for the navigation UI library's action-bar updater: the destination's label as title, Up below top level.
package m3;

import androidx.appcompat.app.ActionBar;

import f.m_2;

import j3.u_2;

public final class a_2 implements u_2.OnDestinationChangedListener {
    public final m_2 activity;
    public final b_2 configuration;

    public a_2(m_2 activity, b_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(u_2 controller, u_2.Destination destination) {
        ActionBar actionBar = activity.B();
        if (actionBar == null) {
            throw new IllegalStateException("Activity " + activity + " does not have an ActionBar set");
        }
        if (destination.label != null) {
            actionBar.Z(destination.label);
        }
        actionBar.U(!configuration.topLevelDestinations.contains(destination.id));
    }
}
