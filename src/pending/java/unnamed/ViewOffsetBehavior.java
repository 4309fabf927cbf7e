/*
 * CoordinatorLayout behavior that lays out a child and then resets any offset on it. onLayoutChild
 * lays out the child, creates the ViewOffsetHelper on first use, records the new top and left,
 * then offsets the view by its distance from those recorded values.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class ViewOffsetBehavior extends LayoutBehavior {
    public ViewOffsetHelper viewOffsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper helper = this.viewOffsetHelper;
        View view = (View) helper.view;
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        ViewOffsetHelper helper2 = this.viewOffsetHelper;
        View view2 = (View) helper2.view;
        // layoutTop was just set from getTop, so this difference is 0; for example, a top of 120
        // minus a recorded 120 gives an offset of 0.
        int i = 0 - (view2.getTop() - helper2.layoutTop);
        WeakHashMap weakHashMap = WeakCache.CACHE;
        view2.offsetTopAndBottom(i);
        view2.offsetLeftAndRight(0 - (view2.getLeft() - helper2.layoutLeft));
        return true;
    }

    /**
     * Subclasses can override this to lay out the child differently; the default hands the child
     * to the parent.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.q(layoutDirection, child);
    }
}
