/*
 * Computes a position as a long from size and space longs and a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PositionCalculator {
    long calculatePosition(long size, long space, LayoutDirection layoutDirection);
}
