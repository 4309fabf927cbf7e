/*
 * Keeps the PreviewTransform given at construction plus a bounds rectangle that stays null until
 * assigned.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public final class TouchTarget extends TouchHandler {
    public final PreviewTransform host;
    public Rect bounds = null;

    static {
        new PointF(2.0f, 2.0f);
    }

    public TouchTarget(PreviewTransform previewTransform) {
        this.host = previewTransform;
    }
}
