/*
 * Converts a rectangle from a descendant view's coordinates into an ancestor's. It builds one
 * matrix by walking from the view up to the ancestor, maps the rectangle through it, and rounds
 * the result back into the same Rect.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewCoordinates {
    /**
     * Per-thread Matrix and RectF reused across calls, so each thread works on its own pair.
     */
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectCache = new ThreadLocal();

    public static void mapDescendantRect(ViewGroup ancestor, View descendant, Rect rect) {
        Matrix matrix = (Matrix) matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            // A reused matrix still holds the last call's transform, so it must be cleared before
            // concatenating.
            matrix.reset();
        }
        concatParentMatrix(ancestor, descendant, matrix);
        RectF rectF = (RectF) rectCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectCache.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 and then truncating rounds halves up for positive values: 10.6 becomes 11.
        // Negative values truncate toward zero, so -2.3 gives -1.
        rect.set(
                (int) (rectF.left + 0.5F),
                (int) (rectF.top + 0.5F),
                (int) (rectF.right + 0.5F),
                (int) (rectF.bottom + 0.5F));
    }

    /**
     * Recurses up to the ancestor first, so each pre-multiplication applies inner transforms
     * before outer ones. The ancestor's own offset and scroll are never added. If the ancestor is
     * never reached, the walk stops at the first parent that is not a View. Example: a direct
     * child at left 20, top 30 with an identity matrix maps (0,0,10,10) to (20,30,30,40).
     */
    public static void concatParentMatrix(ViewParent ancestor, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View view2 = (View) parent;
            if (parent != ancestor) {
                concatParentMatrix(ancestor, view2, matrix);
                matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
            }
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
