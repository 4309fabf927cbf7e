/*
 * Holds fixed button design values as static constants, all set once in the static initializer:
 * colour roles from the Material 3 colour-scheme keys, opacities for the disabled state, and float
 * sizes. The class is abstract and has only static members, so callers read the fields directly
 * and never create an instance. Several tokens alias earlier ones, so changing primaryColor or
 * onSurfaceColor also changes the colours derived from them.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ButtonTokens {
    public static final ColorSchemeKeyTokens primaryColor;
    public static final ColorSchemeKeyTokens onSurfaceColor;
    public static final float disabledContentOpacity;
    public static final ColorSchemeKeyTokens disabledContentColor;
    public static final float disabledIconOpacity;
    public static final ColorSchemeKeyTokens disabledContainerColor;
    public static final float disabledContainerOpacity;
    public static final ColorSchemeKeyTokens focusColor;
    public static final float stateLayerSize;
    public static final float indicatorHeight;
    public static final ColorSchemeKeyTokens indicatorColor;
    public static final float iconSize;
    public static final float smallSpacing;

    static {
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerExtraLarge;
        primaryColor = ColorSchemeKeyTokens.Primary;
        onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
        disabledContentOpacity = 0.38f;
        // Aliases onSurfaceColor, which must be assigned above this line for the read to compile.
        disabledContentColor = onSurfaceColor;
        disabledIconOpacity = 0.38f;
        // Disabled container uses the same OnSurface role as disabled content, paired with 0.12
        // opacity instead of 0.38.
        disabledContainerColor = disabledContentColor;
        disabledContainerOpacity = 0.12f;
        // Focus reuses the primary colour role.
        focusColor = primaryColor;
        stateLayerSize = 44.0f;
        ShapeKeyTokens indicatorShape = ShapeKeyTokens.CornerFull;
        indicatorHeight = 4.0f;
        indicatorColor = ColorSchemeKeyTokens.SecondaryContainer;
        iconSize = 16.0f;
        smallSpacing = 4.0f;
        TypographyKeyTokens bodyLarge = TypographyKeyTokens.BodyLarge;
    }
}
