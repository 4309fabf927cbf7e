/*
 * Geometry helpers built on android.graphics.Matrix and android.util.Size. They build a
 * source-to-target matrix with rotation and mirroring, read rotation and mirroring back out of a
 * matrix, normalize and validate right-angle rotations, swap dimensions for sideways rotations,
 * and test whether two sizes share an aspect ratio within rounding.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class ImageTransforms {
    public static final RectF unitRect = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    /**
     * Maps source onto the [-1,1] square first so the rotation and horizontal flip pivot on its
     * center, then maps that square onto target. FILL scaling stretches each axis independently.
     */
    public static Matrix buildTransformMatrix(RectF source, RectF target, int rotationDegrees, boolean mirror) {
        Matrix matrix = new Matrix();
        Matrix.ScaleToFit scaleToFit = Matrix.ScaleToFit.FILL;
        RectF normalized = unitRect;
        matrix.setRectToRect(source, normalized, scaleToFit);
        matrix.postRotate(rotationDegrees);
        if (mirror) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix targetMatrix = new Matrix();
        targetMatrix.setRectToRect(normalized, target, scaleToFit);
        matrix.postConcat(targetMatrix);
        return matrix;
    }

    public static int getRotationDegrees(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        // atan2 of the skew-y and scale-x entries gives the angle in radians, which is converted
        // to degrees, rounded and normalized, so -90 comes back as 270.
        return normalizeDegrees((int) Math.round(Math.atan2(values[3], values[0]) * 57.29577951308232d));
    }

    public static boolean isSidewaysRotation(int degrees) {
        if (degrees == 90 || degrees == 270) {
            return true;
        }
        if (degrees == 0 || degrees == 180) {
            return false;
        }
        // Any value other than 0, 90, 180 or 270 reaches the argument error, including
        // unnormalized ones such as -90 or 360.
        CoroutineErrors.throwIllegalArgument(HashHelper.concatWithInt(degrees, "Invalid rotation degrees: "));
        return false;
    }

    public static int normalizeDegrees(int degrees) {
        // Adding 360 before the second modulo lifts Java's negative remainders: -90 gives (-90 +
        // 360) % 360 = 270, and 450 gives 90.
        return ((degrees % 360) + 360) % 360;
    }

    // Ratios overlap when each size is allowed one pixel of rounding in either direction.
    public static boolean isAspectRatioCompatible(Size size, boolean exact, Size target) {
        float width;
        float height;
        float maxRatio;
        float minRatio;
        if (exact) {
            maxRatio = (float) size.getWidth() / size.getHeight();
            minRatio = maxRatio;
        } else {
            width = size.getWidth() + 1.0f;
            float smallerHeight = size.getHeight() - 1.0f;
            float smallerWidth = size.getWidth() - 1.0f;
            height = size.getHeight() + 1.0f;
            maxRatio = width / smallerHeight;
            minRatio = smallerWidth / height;
        }
        // The target always gets the one-pixel tolerance, even when exact is true. Example:
        // 640x480 against 641x480, not exact, gives a size range of 639/481 to 641/479 (about
        // 1.328 to 1.338) and a target range of 640/481 to 642/479 (about 1.331 to 1.340); these
        // overlap, so the result is true.
        float targetWidthUp = target.getWidth() + 1.0f;
        float targetHeightDown = target.getHeight() - 1.0f;
        float targetWidthDown = target.getWidth() - 1.0f;
        float targetHeightUp = target.getHeight() + 1.0f;
        float targetMax = targetWidthUp / targetHeightDown;
        float targetMin = targetWidthDown / targetHeightUp;
        return minRatio <= targetMax && targetMin <= maxRatio;
    }

    public static boolean isMirrored(Matrix matrix) {
        float[] vectors = {0.0f, 1.0f, 1.0f, 0.0f};
        matrix.mapVectors(vectors);
        float f = vectors[0];
        float f2 = vectors[1];
        float f3 = vectors[2];
        float f4 = vectors[3];
        // Signed angle from the mapped (0,1) vector to the mapped (1,0) vector, via atan2 of their
        // cross and dot products. The identity gives -90 degrees and false, while a horizontal
        // flip turns (1,0) into (-1,0) and gives +90 and true.
        return ((float) Math.toDegrees(Math.atan2(((f * f4) - (f2 * f3)) / (Math.sqrt((f2 * f2) + (f * f)) * Math.sqrt((f4 * f4) + (f3 * f3))), ((f * f3) + (f2 * f4)) / (Math.sqrt((f2 * f2) + (f * f)) * Math.sqrt((f4 * f4) + (f3 * f3)))))) > 0.0f;
    }

    public static Size getRotatedSize(Size size, int degrees) {
        // Non-multiples of 90 fail here; multiples are normalized before the sideways test, so -90
        // and 450 both swap width and height.
        ComposableGroupTwo.checkArgument(degrees % 90 == 0, "Invalid rotation degrees: " + degrees);
        if (isSidewaysRotation(normalizeDegrees(degrees))) {
            return new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static RectF toRectF(Size size) {
        return new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight());
    }
}
