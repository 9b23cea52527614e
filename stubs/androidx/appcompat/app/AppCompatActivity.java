// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity whose toolbar can be the action bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public ActionBar supportActionBar;

    public AppCompatActivity() {
        super();
    }

    /** The toolbar becomes the action bar (its title, up button and menu). */
    public void setSupportActionBar(Toolbar toolbar) {
        // Goes through the platform Activity.setActionBar, whereas appcompat installs the toolbar
        // through its own delegate.
        setActionBar(toolbar);
        supportActionBar = null;
    }

    /** Null when the window has none and no toolbar was set. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.bar != bar) {
            supportActionBar = new ActionBar(bar);
        }
        return supportActionBar;
    }
}
