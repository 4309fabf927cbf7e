/*
 * Turns a bias into a pixel offset inside leftover space: bias -1 gives 0, bias 0 gives half the
 * gap and bias 1 gives the whole gap. Equality, hashing and text form all follow the bias alone.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBiasAlignment2 implements AlignmentCalculator
{
    public final float bias;
    
    public HorizontalBiasAlignment2(final float bias) {
        super();
        this.bias = bias;
    }
    
    @Override
    public final int calculateAlignment(final int n, final int n2, final LayoutDirection layoutDirection) {
        // the bias is mirrored for right-to-left layouts
        int sign;
        if (layoutDirection != LayoutDirection.Ltr) {
            sign = -1;
        }
        else {
            sign = 1;
        }
        // Example: n 20, n2 100 and bias 0.5 give (1 + 0.5) × 40 = 60 left-to-right and (1 − 0.5)
        // × 40 = 20 otherwise; Math.round rounds halves up.
        return Math.round((1.0f + this.bias * sign) * ((n2 - n) / 2.0f));
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Float.compare keeps equals in step with Float.hashCode, treating 0.0 and -0.0 as
        // different and NaN as equal to itself.
        return this == o || (o instanceof HorizontalBiasAlignment2 && Float.compare(this.bias, ((HorizontalBiasAlignment2)o).bias) == 0);
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }
    
    @Override
    public final String toString() {
        final StringBuilder str = new StringBuilder("Horizontal(bias=");
        str.append(this.bias);
        str.append(')');
        return str.toString();
    }
}
