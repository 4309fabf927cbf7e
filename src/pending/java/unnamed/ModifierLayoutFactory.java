/*
 * OutlineFactory that wraps one fixed OutlinePath in a GenericOutline. The size, layout direction
 * and density passed in are ignored, so every call yields an outline of the same path.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ModifierLayoutFactory implements OutlineFactory {
    public final OutlinePath path;

    public ModifierLayoutFactory(OutlinePath outlinePath) {
        super();

        this.path = outlinePath;
    }

    @Override
    public final ComposeHelpers5 createOutline(long j, LayoutDirection layoutDirection, Density2 density) {
        return new GenericOutline(path);
    }
}
