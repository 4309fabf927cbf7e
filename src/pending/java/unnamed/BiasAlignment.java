/*
 * Places a box of a given size inside a larger space by bias: -1 aligns to the start, 0 centers
 * and 1 aligns to the end on each axis. The horizontal bias is mirrored in right-to-left layouts.
 * Sizes and the result are packed longs, with width or x in the high 32 bits and height or y in
 * the low 32.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements PositionCalculator {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long calculatePosition(long size, long space, LayoutDirection layoutDirection) {
        float halfHeightDiff = (((int) (space & 4294967295L)) - ((int) (4294967295L & size))) / 2.0f;
        float halfWidthDiff = (((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f;
        float horizontal = layoutDirection != LayoutDirection.Ltr ? this.horizontalBias * -1.0f : this.horizontalBias;
        // Example: a space width of 100 and a size width of 40 give halfWidthDiff 30. Bias 0 puts
        // x at 30 and bias 1 at 60, while bias 1 under right-to-left becomes -1 and puts x at 0.
        float x = (horizontal + 1.0f) * halfWidthDiff;
        float y = (1.0f + this.verticalBias) * halfHeightDiff;
        int round = Math.round(x);
        // Masking y to 32 bits keeps a negative y from overwriting the x half.
        return (Math.round(y) & 4294967295L) | (((long) round) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return ModelUtils2.appendAndFinish(new StringBuilder("BiasAlignment(horizontalBias=").append(this.horizontalBias).append(", verticalBias="), this.verticalBias, ')');
    }
}
