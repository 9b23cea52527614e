// Stand-in for androidx.appcompat.app.ActionBar: the support action bar, backed by the platform one (window or toolbar).
package androidx.appcompat.app;

/**
 * Wraps the platform bar, whereas the androidx ActionBar is an abstract class with its own
 * implementations.
 */
public final class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Shows the home button as Up (the settings page's way back). */
    public void X() {
        bar.setDisplayHomeAsUpEnabled(true);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public CharSequence getTitle() {
        return bar.getTitle();
    }
}
