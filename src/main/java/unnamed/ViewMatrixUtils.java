/*
 * Builds the transform from a view's coordinates into an ancestor CoordinatorLayout's coordinates.
 * offsetDescendantMatrix first recurses up to the layout. Then, level by level from the outside
 * in, it pre-multiplies the parent's scroll, the view's position and the view's own matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewMatrixUtils {
    public static final ThreadLocal inverseMatrixCache = new ThreadLocal();
    public static final ThreadLocal matrixCache = new ThreadLocal();

    public static void offsetDescendantMatrix(CoordinatorLayout layout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at the layout itself or when a parent is not a View.
        if(parent instanceof View && parent != layout) {
            ViewMatrixUtils.offsetDescendantMatrix(layout, ((View)parent), matrix);
            // Scrolling moves content opposite to the scroll, so the parent's scroll is
            // subtracted: a scrollY of 40 shifts the child up by 40.
            matrix.preTranslate(((float)(-((View)parent).getScrollX())), ((float)(-((View)parent).getScrollY())));
        }
        // The view's left and top move it to its place inside the parent; its own matrix is added
        // only when it is not the identity.
        matrix.preTranslate(((float)view.getLeft()), ((float)view.getTop()));
        if(!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
