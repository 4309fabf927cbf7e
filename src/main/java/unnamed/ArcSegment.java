/*
 * Adds an arc to a Path whose points are in a transformed space. The path is mapped back to local
 * coordinates with the inverse matrix, the arc is added from the stored bounds and angles, and the
 * path is mapped forward again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcSegment extends MatrixPathPainter {
    public static final RectF TEMP_RECT = new RectF();
    public final float left;
    public float startAngle;
    public float sweepAngle;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcSegment(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyToPath(Matrix matrix, Path path) {
        matrix.invert(this.matrix);
        path.transform(this.matrix);
        TEMP_RECT.set(this.left, this.top, this.right, this.bottom);
        // Passing false for forceMoveTo joins the arc to the path's current point with a line
        // instead of starting a new contour.
        path.arcTo(TEMP_RECT, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
