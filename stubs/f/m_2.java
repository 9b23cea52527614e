// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity whose toolbar can be the action bar.
package f;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class m_2 extends FragmentActivity {
    public ActionBar supportActionBar;

    public m_2() {
        super();
    }

    /** setSupportActionBar: the toolbar becomes the action bar (its title, up button and menu). */
    public void D(Toolbar toolbar) {
        setActionBar(toolbar);
        supportActionBar = null;
    }

    /** getSupportActionBar: null when the window has none and no toolbar was set. */
    public ActionBar B() {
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
