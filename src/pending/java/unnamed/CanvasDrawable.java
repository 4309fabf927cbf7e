/*
 * Interface for items that draw onto a Canvas with a transform matrix, an int and shadow paint
 * state, and that report their bounds into a RectF.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasDrawable extends NamedItemsListener {
    void drawWith(Canvas canvas, Matrix matrix, int i, ShadowPaintState shadowPaintState);

    void updateBounds(RectF rectF, Matrix matrix, boolean z);
}
