/*
 * Builds a ComposeHelpers5 outline from a long-encoded size, a layout direction and a density.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface OutlineFactory {
    ComposeHelpers5 createOutline(long size, LayoutDirection layoutDir, Density2 density);
}
