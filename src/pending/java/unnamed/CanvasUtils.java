/*
 * Holds a shared Canvas and unwraps the platform Canvas from a CanvasWrapper.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
    public static final Canvas sharedCanvas = new Canvas();

    public static final Canvas getCanvas(Canvas3 canvas) {
        return ((CanvasWrapper) canvas).canvas;
    }
}
