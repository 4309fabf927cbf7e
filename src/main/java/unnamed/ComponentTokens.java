/*
 * Fixes three Material 3 container tokens: the SurfaceContainer color role, an elevation of 3.0
 * and the CornerExtraSmall shape.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

/** Component level design tokens. */
public abstract class ComponentTokens {
    public static final ColorSchemeKeyTokens CONTAINER_COLOR = ColorSchemeKeyTokens.SurfaceContainer;
    public static final float CONTAINER_ELEVATION = 3.0F;
    public static final ShapeKeyTokens CONTAINER_SHAPE = ShapeKeyTokens.CornerExtraSmall;
}
