/*
 * Read access to a view container's children by count, index and position.
 */
package unnamed;

import android.view.View;

public interface ViewChildAccessor {
    int getChildCount();
    int getLastChildIndex();
    View getChildAt(int index);
    int indexOfView(View child);
    int indexOfViewInParent(View child);
}
