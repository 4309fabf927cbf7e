/*
 * Wraps an Android ColorFilter and exposes its color matrix values, read lazily from a
 * ColorMatrixColorFilter and cached in colorMatrix. equals and hashCode both go through
 * getColorMatrix, so two filters are equal when their matrix arrays hold the same values. toString
 * shows only what is already cached.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import java.util.Arrays;

public final class ColorMatrixFilter extends ColorFilter2 {
    public float[] colorMatrix;

    /**
     * Returns the cached array if present. Otherwise it copies the matrix out of the wrapped
     * ColorMatrixColorFilter into a fresh ColorMatrix, stores the values and returns them. Any
     * other filter type reaches throwIllegalArgument instead.
     */
    public final float[] getColorMatrix() {
        float[] matrixValues = this.colorMatrix;
        if (matrixValues == null) {
            ColorFilter colorFilter = this.colorFilter;
            if (colorFilter instanceof ColorMatrixColorFilter) {
                ColorMatrixColorFilter colorMatrixColorFilter = (ColorMatrixColorFilter) colorFilter;
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrixColorFilter.getColorMatrix(colorMatrix);
                float[] values = colorMatrix.getArray();
                this.colorMatrix = values;
                return values;
            }
            CoroutineErrors.throwIllegalArgument("Unable to obtain ColorMatrix from Android ColorMatrixColorFilter. This method was invoked on an unsupported Android version");
            return null;
        }
        return matrixValues;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ColorMatrixFilter) {
            // The XOR with true is negated again, so the result is just the Arrays.equals result.
            return !(Arrays.equals(getColorMatrix(), ((ColorMatrixFilter) other).getColorMatrix()) ^ true);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fetches and caches the matrix if not already done, matching equals.
        float[] matrixValues = getColorMatrix();
        return matrixValues != null ? Arrays.hashCode(matrixValues) : 0;
    }

    @Override
    public final String toString() {
        // Reads the field directly rather than through getColorMatrix, so a filter whose matrix
        // was never fetched prints colorMatrix=null.
        float[] matrixValues = this.colorMatrix;
        return "ColorMatrixColorFilter(colorMatrix=" + (matrixValues == null ? "null" : "ColorMatrix(values=" + Arrays.toString(matrixValues) + ")") + ')';
    }

    public ColorMatrixFilter(ColorFilter colorFilter) {
        super(colorFilter);
    }
}
