/*
 * Adds page titles to the fragment pager. Callers fill titles themselves, and it must hold an
 * entry at every page position, or getPageTitle throws IndexOutOfBoundsException.
 */
package gallery;

import androidx.fragment.app.FragmentManager;

import gallery.ui.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * The picker's tab pages: the fragment list of {@link FragmentStateAdapter} plus one tab title
 * per page.
 */
public final class GalleryPagerAdapter extends FragmentStateAdapter {
    public final ArrayList titles = new ArrayList();

    public GalleryPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    // The tab layout asks every pager adapter for its page titles by this name.
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }
}
