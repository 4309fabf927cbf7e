/*
 * Base for drawables painted under a parent matrix, with one identity matrix shared by all and a
 * matrix of each instance's own.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class TransformedDrawable {
    public static final Matrix identityMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix parentMatrix, ShadowPainter painter, int alpha,
                              Canvas canvas);
}
