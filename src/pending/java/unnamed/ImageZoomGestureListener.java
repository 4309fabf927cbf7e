/*
 * Handles taps on a zoomable image for a ZoomableImageController. A confirmed single tap runs the
 * controller's click listener and reports whether the tap fell inside the image as drawn on
 * screen. A double tap steps the scale up from medium to maximum, then back to minimum, zooming
 * around the tap point.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public final class ImageZoomGestureListener implements GestureDetector.OnDoubleTapListener {

    public final ZoomableImageController zoomState;

    public ImageZoomGestureListener(ZoomableImageController controller) {
        zoomState = controller;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        ZoomableImageController controller = zoomState;
        ImageView imageView = controller.imageView;
        // The click listener runs for every confirmed single tap, before the hit test and whatever
        // its result.
        if (controller.clickListener != null) {
            controller.clickListener.onClick(imageView);
        }

        // checkBounds runs before getDrawMatrix is read; the drawable's intrinsic rectangle is
        // then mapped through that matrix into view coordinates.
        controller.checkBounds();
        Matrix matrix = controller.getDrawMatrix();
        RectF rectF = controller.displayRect;
        Drawable d = imageView.getDrawable();
        if (d != null) {
            // This overwrites the controller's shared displayRect in place rather than a local
            // copy.
            rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rectF);
        } else {
            rectF = null;
        }
        float i = event.getX();
        float tx = event.getY();
        // Returns true only when a drawable exists and the tap lies inside its mapped rectangle.
        if (rectF != null && rectF.contains(i, tx)) {
            rectF.width();
            rectF.height();
            return true;
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        ZoomableImageController controller = zoomState;
        try {

            float f = controller.getScale();
            float i = event.getX();
            float height = event.getY();
            // Example with minimum 1, medium 1.75 and maximum 3: scale 1.2 goes to 1.75, scale 2
            // goes to 3, and scale 3 goes back to 1.
            if (f < controller.mediumScale) {
                controller.setScale(controller.mediumScale, i, height, true);
            } else if (f >= controller.mediumScale && f < controller.maximumScale) {
                controller.setScale(controller.maximumScale, i, height, true);
            } else {
                controller.setScale(controller.minimumScale, i, height, true);
            }
        } catch (ArrayIndexOutOfBoundsException ex1) {
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
