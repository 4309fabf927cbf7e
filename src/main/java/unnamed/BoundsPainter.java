/*
 * Contract for drawing onto a canvas with a paint within a rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface BoundsPainter {

    void draw(Canvas canvas, Paint paint, RectF rect);

}
