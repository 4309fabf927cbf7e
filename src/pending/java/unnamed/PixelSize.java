/*
 * EdgeTreatment that reports the same fixed pixel value for any rectangle, with value equality on
 * that float.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PixelSize implements EdgeTreatment {
    public final float pixels;

    public PixelSize(float pixels) {
        this.pixels = pixels;
    }

    /**
     * The rectangle is ignored; the size never depends on the shape's bounds.
     */
    @Override
    public float getSize(RectF rect) {
        return this.pixels;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelSize)) {
            return false;
        }
        PixelSize other = (PixelSize) obj;
        // Compares with float ==, so two instances are equal exactly when their pixel values are
        // numerically equal.
        return this.pixels == other.pixels;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { this.pixels });
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return RequestHelpers.appendFloatAndString(sb, this.pixels, "px");
    }
}
