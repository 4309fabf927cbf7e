/*
 * Contract that computes an integer alignment from an item size, the available space and the
 * layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface AlignmentCalculator {
   int calculateAlignment(int size, int space, LayoutDirection layoutDirection);
}
