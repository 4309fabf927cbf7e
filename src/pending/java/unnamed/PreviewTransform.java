/*
 * Computes matrices that map a camera crop rectangle onto a preview view, accounting for sensor
 * rotation, the view's scale type, right-to-left layout and front-camera mirroring. Callers set
 * the public fields first. isValid gates the computations and needs a crop rect and a source size,
 * plus a known display rotation for front cameras. getTransform is the core: getMappedRect maps
 * the full source through it, and computeInverse appends it to the sensor matrix and inverts the
 * result.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.camera.view.PreviewView;

public final class PreviewTransform {
    public Rect cropRect;
    public boolean frontFacing;
    public boolean mirroringEnabled;
    public int sensorRotation;
    public Size sourceSize;
    public Matrix sensorMatrix;
    public int displayRotation;
    public PreviewView.ScaleType scaleType;

    public final void computeInverse(Size targetResolution, int displayOrientation, Rect viewport) {
        if (!isValid()) {
            return;
        }
        Matrix inverseTransform = new Matrix();
        Matrix sensorToView;
        if (!isValid()) {
            sensorToView = null;
        } else {
            // The sensor matrix is copied before the view transform is appended, so the field
            // itself is not changed. It must be set whenever the state is valid.
            sensorToView = new Matrix(sensorMatrix);
            sensorToView.postConcat(getTransform(targetResolution, displayOrientation));
        }
        sensorToView.invert(inverseTransform);

        RectF sourceRect = new RectF(0, 0, viewport.width(), viewport.height());
        RectF targetRect = new RectF(0, 0, 1, 1);
        Matrix normalizedToPixel = new Matrix();
        // Maps viewport pixels onto the unit square. A 1000 by 500 viewport scales x by 0.001 and
        // y by 0.002.
        normalizedToPixel.setRectToRect(sourceRect, targetRect, Matrix.ScaleToFit.FILL);
        inverseTransform.postConcat(normalizedToPixel);
    }

    public final Size getRotatedSourceSize() {
        Size dimensions;
        // Width and height swap when the rotation turns the image sideways, so a 640 by 480 crop
        // gives 480 by 640.
        if (ImageTransforms.isSidewaysRotation(sensorRotation)) {
            dimensions = new Size(cropRect.height(), cropRect.width());
        } else {
            dimensions = new Size(cropRect.width(), cropRect.height());
        }
        return dimensions;
    }

    public final Matrix getTransform(Size viewSize, int layoutDirection) {
        Preconditions4.checkState(isValid(), null);

        RectF destRect;
        // When the view's aspect ratio is compatible with the rotated source, the crop fills the
        // whole view. Otherwise a destination rect is fitted according to scaleType.
        if (ImageTransforms.isAspectRatioCompatible(viewSize, true, getRotatedSourceSize())) {
            destRect = new RectF(0, 0, viewSize.getWidth(), viewSize.getHeight());
        } else {
            RectF sourceScaleRect = new RectF(0, 0, viewSize.getWidth(), viewSize.getHeight());
            Size rotatedSize = getRotatedSourceSize();
            RectF targetRect = new RectF(0, 0, rotatedSize.getWidth(), rotatedSize.getHeight());
            
            Matrix scaleMatrix = new Matrix();
            Matrix.ScaleToFit fit;
            // Relies on the declared order FILL_START, FILL_CENTER, FILL_END, FIT_START,
            // FIT_CENTER, FIT_END. Each FILL and FIT pair shares START, CENTER or END.
            switch (scaleType.ordinal()) {
                case 0:
                case 3:
                    fit = Matrix.ScaleToFit.START;
                    break;
                case 1:
                case 4:
                    fit = Matrix.ScaleToFit.CENTER;
                    break;
                case 2:
                case 5:
                    fit = Matrix.ScaleToFit.END;
                    break;
                default:
                    Logger6.logError("PreviewTransform", "Unexpected crop rect: " + scaleType);
                    fit = Matrix.ScaleToFit.FILL;
                    break;
            }

            // FIT types keep the whole source inside the view, so the source rect is scaled
            // directly into the view rect.
            if (scaleType == PreviewView.ScaleType.FIT_CENTER || scaleType == PreviewView.ScaleType.FIT_START || scaleType == PreviewView.ScaleType.FIT_END) {
                scaleMatrix.setRectToRect(targetRect, sourceScaleRect, fit);
            } else {
                // Fill types scale the view onto the source, so the mapping is inverted
                scaleMatrix.setRectToRect(sourceScaleRect, targetRect, fit);
                scaleMatrix.invert(scaleMatrix);
            }
            
            // targetRect now holds where the source lands in view coordinates. For fill types it
            // can be larger than the view.
            scaleMatrix.mapRect(targetRect);
            // For layout direction 1, the rect is mirrored about the view's vertical center line.
            // With a view width of 1000, a rect spanning 0 to 600 becomes 400 to 1000.
            if (layoutDirection == 1) {
                float halfWidth = viewSize.getWidth() / 2.0F;
                float width = halfWidth + halfWidth;
                targetRect = new RectF(width - targetRect.right, targetRect.top, width - targetRect.left, targetRect.bottom);
            }
            destRect = targetRect;
        }
        
        RectF sourceRect = new RectF(cropRect);
        Matrix finalMatrix = ImageTransforms.buildTransformMatrix(sourceRect, destRect, sensorRotation, false);
        
        // Mirroring applies only when it is enabled and the camera is front-facing. The flip is
        // applied about the crop center before rotation. When the rotation swaps axes, as in
        // getRotatedSourceSize, it flips y so that the flip lands on the view's horizontal axis.
        if (mirroringEnabled) {
            if (frontFacing) {
                if (ImageTransforms.isSidewaysRotation(sensorRotation)) {
                    finalMatrix.preScale(1, -1, cropRect.centerX(), cropRect.centerY());
                } else {
                    finalMatrix.preScale(-1, 1, cropRect.centerX(), cropRect.centerY());
                }
            }
        }
        
        return finalMatrix;
    }

    public final Matrix getRotationMatrix() {
        Preconditions4.checkState(isValid(), null);
        
        RectF sourceRect = new RectF(0, 0, sourceSize.getWidth(), sourceSize.getHeight());
        // Back cameras use sensorRotation. Front cameras use the display rotation converted to
        // degrees and negated.
        int rotation = !frontFacing ? sensorRotation : -JsonErrors.rotationToDegrees(displayRotation);
        return ImageTransforms.buildTransformMatrix(sourceRect, sourceRect, rotation, false);
    }

    public final RectF getMappedRect(Size viewSize, int layoutDirection) {
        Preconditions4.checkState(isValid(), null);
        
        Matrix transform = getTransform(viewSize, layoutDirection);
        // The whole source frame is mapped, not just the crop, so the result extends past destRect
        // wherever the crop is smaller than the source.
        RectF sourceRect = new RectF(0, 0, sourceSize.getWidth(), sourceSize.getHeight());
        transform.mapRect(sourceRect);
        return sourceRect;
    }

    public final boolean isValid() {
        // Front cameras need a known display rotation, with -1 meaning unknown, because
        // getRotationMatrix derives their rotation from it.
        boolean rotationUnknown = frontFacing && displayRotation == -1;
        return (cropRect != null && sourceSize != null) && !rotationUnknown;
    }
}
