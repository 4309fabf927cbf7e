/*
 * Contract that writes outPositions from totalSize, sizes and layout direction; default spacing is
 * 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface HorizontalArrangement {
    default float getDefaultSpacing() {
        return 0.0F;
    }

    void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
