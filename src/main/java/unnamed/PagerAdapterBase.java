/*
 * Abstract pager adapter with the four abstract item callbacks a ViewPager needs, plus defaults
 * that subclasses may override.
 */
package unnamed;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase {
    public PagerAdapterBase() {
        new DataSetObservable();
    }

    public abstract void destroyItem(ViewPager container, int position, Object object);

    public abstract int getCount();

    public abstract Object instantiateItem(ViewPager container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * -1 is ViewPager's POSITION_UNCHANGED value, so by default every item keeps its current
     * position when the data set changes.
     */
    public int getItemPosition(Object object) {
        return -1;
    }

    /**
     * Returning null means no adapter state is saved.
     */
    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
