/*
 * Base for page sources: subclasses give the page count and bracket updates with startUpdate and
 * finishUpdate, and observable holds the data set observers.
 */
package app.pager;

import android.database.DataSetObservable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract void startUpdate(ViewGroup viewGroup);

    public abstract int getCount();

    public abstract void finishUpdate(Fragment fragment);

}
