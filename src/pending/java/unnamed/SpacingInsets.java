/*
 * Fixed insets of 8 dp on one side and 0 dp on the others, which toString reports as top=8; each
 * getter converts its dp constant to pixels through the given density.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class SpacingInsets implements eeh {
    @Override
    public final int a(Density2 density) {
        // The only nonzero side: 8 dp rounds to 16 px at density 2.0 and to 21 px at density
        // 2.625.
        return density.roundToPx(8.0F);
    }

    @Override
    public final int b(Density2 density, LayoutDirection layoutDirection) {
        return density.roundToPx(0.0F);
    }

    @Override
    public final int c(Density2 density) {
        return density.roundToPx(0.0F);
    }

    @Override
    public final int d(Density2 density, LayoutDirection layoutDirection) {
        return density.roundToPx(0.0F);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean isInsets = other instanceof SpacingInsets;
            if (!isInsets) {
                return false;
            } else {
                boolean result;
                // Every DpValue comparison pairs a constant with itself, so any two SpacingInsets
                // are equal; hashCode likewise uses only constants, which keeps the two methods
                // consistent.
                if (isInsets && DpValue.isEqual(0.0F, 0.0F) && DpValue.isEqual(8.0F, 8.0F) && DpValue.isEqual(0.0F, 0.0F) && DpValue.isEqual(0.0F, 0.0F)) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0F) + CodeHelpers.hashFloat(0.0F, CodeHelpers.hashFloat(8.0F, Float.hashCode(0.0F) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Insets(left=" + DpValue.dpToString(0.0F) + ", top=" + DpValue.dpToString(8.0F) + ", right=" + DpValue.dpToString(0.0F) + ", bottom=" + DpValue.dpToString(0.0F) + ")";
    }
}
