/*
 * Positions content horizontally by mapping a float bias linearly onto the free space. Two
 * instances are equal when their bias values are equal.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBiasAlignment implements AlignmentCalculator {

    public final float bias;

    @Override
    public final int calculateAlignment(int i, int i2, LayoutDirection layoutDirection) {
        // The offset is half the free space scaled by bias + 1. For size 20 in space 100 that is 0
        // for bias -1, 40 for bias 0 and 80 for bias 1. Math.round rounds halves up, so free space
        // 21 at bias 0 gives 10.5, which becomes 11.
        return Math.round(((i2 - i) / 2.0f) * (bias + 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode below.
        return (obj instanceof HorizontalBiasAlignment) && Float.compare(this.bias, ((HorizontalBiasAlignment) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return ModelUtils2.appendFloatAndChar(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }

    public HorizontalBiasAlignment(float f) {
        this.bias = f;
    }
}
