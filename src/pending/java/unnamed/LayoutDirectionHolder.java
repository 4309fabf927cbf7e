/*
 * Adds to Density2 a layout direction and a flag for whether it is reversed.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionHolder extends Density2 {
    boolean isReversed();

    LayoutDirection getLayoutDirection();
}
