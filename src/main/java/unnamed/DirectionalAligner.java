/*
 * Declares one method that turns an int and a Compose layout direction into an int offset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface DirectionalAligner {
	int alignOffset(int i, LayoutDirection layoutDirection);
}
