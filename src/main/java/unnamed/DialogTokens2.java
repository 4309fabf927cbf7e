/*
 * Collects Material 3 color-scheme role keys for dialog parts as static constants, with the two
 * content colors set equal to the title and supporting-text roles.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class DialogTokens2 {
    public static final ColorSchemeKeyTokens surfaceColor = ColorSchemeKeyTokens.Surface;
    public static final ColorSchemeKeyTokens titleContentColor;
    public static final ColorSchemeKeyTokens containerColor;
    public static final ColorSchemeKeyTokens supportingTextContentColor;
    public static final ColorSchemeKeyTokens contentColor;
    public static final ColorSchemeKeyTokens variantContentColor;

    static {
        ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraLarge;
        titleContentColor = ColorSchemeKeyTokens.OnSurface;
        containerColor = ColorSchemeKeyTokens.SurfaceContainer;
        supportingTextContentColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        // Reads titleContentColor, so it must stay after that assignment; contentColor resolves to
        // OnSurface and variantContentColor to OnSurfaceVariant.
        contentColor = titleContentColor;
        variantContentColor = supportingTextContentColor;
    }
}
