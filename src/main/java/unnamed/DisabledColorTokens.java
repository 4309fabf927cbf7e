/*
 * Holds static color-role and opacity tokens for disabled and variant states, all set once in the
 * class initializer. Every disabled color field resolves to OnSurface, every disabled opacity is
 * 0.38, and both variant fields resolve to OnSurfaceVariant.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class DisabledColorTokens {
    public static final ColorSchemeKeyTokens disabledColor;
    public static final float disabledOpacity;
    public static final ColorSchemeKeyTokens disabledLabelColor;
    public static final float disabledLabelOpacity;
    public static final ColorSchemeKeyTokens disabledIconColor;
    public static final float disabledIconOpacity;
    public static final ColorSchemeKeyTokens disabledSupportingColor;
    public static final ColorSchemeKeyTokens variantColor;
    public static final ColorSchemeKeyTokens secondaryVariantColor;

    static {
        ColorSchemeKeyTokens colorSchemeKeyTokens = ColorSchemeKeyTokens.Error;
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerExtraLarge;
        TypographyKeyTokens typographyKeyTokens = TypographyKeyTokens.BodyLarge;
        disabledColor = ColorSchemeKeyTokens.OnSurface;
        disabledOpacity = 0.38f;
        // Each field copies the one assigned before it, so changing disabledColor also changes the
        // label, icon and supporting colors. The assignments must stay in this order, because
        // reading a static final before it is assigned does not compile.
        disabledLabelColor = disabledColor;
        disabledLabelOpacity = 0.38f;
        disabledIconColor = disabledLabelColor;
        disabledIconOpacity = 0.38f;
        disabledSupportingColor = disabledIconColor;
        // secondaryVariantColor copies this value, so both variant roles change together.
        variantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        secondaryVariantColor = variantColor;
    }
}
