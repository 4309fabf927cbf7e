/*
 * Publishes Material 3 design-token keys as static constants: thirty fields, twenty-nine naming
 * color roles and one naming a corner shape. Only five color keys are looked up directly (Primary,
 * OnSurface, Error, OnSurfaceVariant, Outline). Every other color field copies the field before it
 * in its group, so each numbered field holds the same enum constant as its unnumbered base. All
 * values are fixed once, during class initialization, and the abstract class exposes nothing but
 * these static fields.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * Every field is a blank static final, so the static block below must assign each one exactly
 * once.
 */
public abstract class ColorTokens3 {
    public static final ColorSchemeKeyTokens primaryColor;
    public static final ShapeKeyTokens cornerShape;
    public static final ColorSchemeKeyTokens onSurfaceColor;
    public static final ColorSchemeKeyTokens onSurfaceColor2;
    public static final ColorSchemeKeyTokens onSurfaceColor3;
    public static final ColorSchemeKeyTokens onSurfaceColor4;
    public static final ColorSchemeKeyTokens onSurfaceColor5;
    public static final ColorSchemeKeyTokens onSurfaceColor6;
    public static final ColorSchemeKeyTokens errorColor;
    public static final ColorSchemeKeyTokens onSurfaceColor7;
    public static final ColorSchemeKeyTokens errorColor2;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor;
    public static final ColorSchemeKeyTokens errorColor3;
    public static final ColorSchemeKeyTokens errorColor4;
    public static final ColorSchemeKeyTokens errorColor5;
    public static final ColorSchemeKeyTokens onSurfaceColor8;
    public static final ColorSchemeKeyTokens primaryColor2;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor2;
    public static final ColorSchemeKeyTokens primaryColor3;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor3;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor4;
    public static final ColorSchemeKeyTokens onSurfaceColor9;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor5;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor6;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor7;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor8;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor9;
    public static final ColorSchemeKeyTokens outlineColor;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor10;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor11;

    static {
        // Numbered fields read an earlier field, so each assignment must stay below the one it
        // copies; Java rejects reading a blank static final before it is assigned.
        primaryColor = ColorSchemeKeyTokens.Primary;
        cornerShape = ShapeKeyTokens.CornerExtraSmall;
        onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
        // onSurfaceColor2 through onSurfaceColor9 form one chain, so all nine equal
        // ColorSchemeKeyTokens.OnSurface and changing the base changes them all.
        onSurfaceColor2 = onSurfaceColor;
        onSurfaceColor3 = onSurfaceColor2;
        onSurfaceColor4 = onSurfaceColor3;
        onSurfaceColor5 = onSurfaceColor4;
        onSurfaceColor6 = onSurfaceColor5;
        errorColor = ColorSchemeKeyTokens.Error;
        onSurfaceColor7 = onSurfaceColor6;
        // errorColor2 to errorColor5 all resolve to ColorSchemeKeyTokens.Error through this chain.
        errorColor2 = errorColor;
        // Base of the OnSurfaceVariant chain, which runs to onSurfaceVariantColor11 between
        // assignments of other groups; all eleven fields hold the same key.
        onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        errorColor3 = errorColor2;
        errorColor4 = errorColor3;
        errorColor5 = errorColor4;
        onSurfaceColor8 = onSurfaceColor7;
        primaryColor2 = primaryColor;
        onSurfaceVariantColor2 = onSurfaceVariantColor;
        primaryColor3 = primaryColor2;
        onSurfaceVariantColor3 = onSurfaceVariantColor2;
        onSurfaceVariantColor4 = onSurfaceVariantColor3;
        onSurfaceColor9 = onSurfaceColor8;
        TypographyKeyTokens typographyKeyTokens = TypographyKeyTokens.BodyLarge;
        onSurfaceVariantColor5 = onSurfaceVariantColor4;
        onSurfaceVariantColor6 = onSurfaceVariantColor5;
        onSurfaceVariantColor7 = onSurfaceVariantColor6;
        onSurfaceVariantColor8 = onSurfaceVariantColor7;
        onSurfaceVariantColor9 = onSurfaceVariantColor8;
        outlineColor = ColorSchemeKeyTokens.Outline;
        onSurfaceVariantColor10 = onSurfaceVariantColor9;
        onSurfaceVariantColor11 = onSurfaceVariantColor10;
    }
}
