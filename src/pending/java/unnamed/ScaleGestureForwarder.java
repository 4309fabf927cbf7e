/*
 * Applies pinch-zoom gestures to a ZoomController's image matrix, scaling it around the gesture's
 * focus point by each step's factor.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleGestureForwarder
implements ScaleGestureDetector.OnScaleGestureListener {

    public final ZoomController zoomController;

    public ScaleGestureForwarder(final ZoomController zoomController) {
        super();

        this.zoomController = zoomController;
    }

    @Override
    public final boolean onScale(final ScaleGestureDetector detector) {
        final float scaleFactor = detector.getScaleFactor();

        // A NaN or infinite factor is dropped. Returning false lets the detector keep accumulating
        // movement instead of treating this step as handled.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }

        final ScaleGestureDetector gestureDetector = detector;

        final ZoomController zoomController = this.zoomController;

        final float mFocusX = gestureDetector.getFocusX();
        final float mFocusY = gestureDetector.getFocusY();
        final Matrix imageViewMatrix = zoomController.imageViewMatrix;
        imageViewMatrix.scaleAround(scaleFactor, mFocusX, mFocusY);

        return true;
    }

    @Override
    public final boolean onScaleBegin(final ScaleGestureDetector p0) {
        // Returning true lets the detector go on reporting the gesture; onScaleEnd needs no
        // cleanup because each step is applied immediately.
        return true;
    }

    @Override
    public final void onScaleEnd(final ScaleGestureDetector p0) {

    }

}
