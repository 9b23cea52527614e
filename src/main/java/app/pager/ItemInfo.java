/*
 * Plain record of a page's fragment, position, scrolling flag, weight and offset.
 */
package app.pager;

import androidx.fragment.app.Fragment;

public final class ItemInfo {
    public Fragment fragment;
    public int position;
    public boolean scrolling;
    public float weight;
    public float offset;
}
