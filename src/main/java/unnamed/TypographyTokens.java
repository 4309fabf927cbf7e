/*
 * Resolves the Material 3 LabelLarge typography key once, during static initialization, and
 * publishes it as a constant; the abstract class holds no instance state.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypographyTokens {
    public static final TypographyKeyTokens labelLargeTypography;

    static {
        ColorSchemeKeyTokens errorColor = ColorSchemeKeyTokens.Error;
        ShapeKeyTokens largeCorner = ShapeKeyTokens.CornerLarge;
        labelLargeTypography = TypographyKeyTokens.LabelLarge;
    }
}
