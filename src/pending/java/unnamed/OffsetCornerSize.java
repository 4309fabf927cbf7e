/*
 * Wraps another EdgeTreatment and adds a fixed offset to the size it measures, never returning
 * less than zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements EdgeTreatment {
    public final EdgeTreatment inner;
    public final float offset;

    /**
     * Example: new OffsetCornerSize(2, new OffsetCornerSize(3, base)) ends with inner base and
     * offset 5, so it equals new OffsetCornerSize(5, base).
     */
    public OffsetCornerSize(float f, EdgeTreatment edgeTreatment) {
        // Flatten nested offsets into a single one
        while (edgeTreatment instanceof OffsetCornerSize) {
            OffsetCornerSize nested = (OffsetCornerSize) edgeTreatment;
            edgeTreatment = nested.inner;
            f += nested.offset;
        }
        this.inner = edgeTreatment;
        this.offset = f;
    }

    @Override // unnamed.EdgeTreatment
    public final float measure(RectF rectF) {
        // Example: an inner measure of 4 with offset -6 gives -2, which is clamped to 0.
        return Math.max(0.0f, this.inner.measure(rectF) + this.offset);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OffsetCornerSize) {
            OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
            if (this.inner.equals(offsetCornerSize.inner) && this.offset == offsetCornerSize.offset) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two methods consistent.
        return Arrays.hashCode(new Object[]{this.inner, Float.valueOf(this.offset)});
    }
}
