/*
 * Declares the base paging adapter: subclasses report the page count and handle removing an item
 * and the start and end of an update, while observable holds the registered data-set observers.
 */
package app.ui.paging;

import android.database.DataSetObservable;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract void destroyItem(ViewGroup viewGroup, int i, Object obj);

    public abstract void finishUpdate(ViewGroup viewGroup);

    public abstract void startUpdate(ViewGroup viewGroup);
}
