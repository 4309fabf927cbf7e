/*
 * Holds one shared Paint, created with flag value 3, for reuse.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintHolder {
    public static final Paint filteredPaint = new Paint(3);
}
