/*
 * Contract that returns a popup's int position from its anchor, window and popup sizes and its
 * layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface PopupPositioner {
   int calculatePosition(IntRect anchorBounds, long windowSize, int popupSize, LayoutDirection layoutDirection);
}
