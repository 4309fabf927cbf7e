/*
 * Names the Material 3 theme tokens for a snackbar: colors, typography and shape, plus raw float
 * sizes. Token fields resolve to real values only through a theme.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class SnackbarStyleTokens {
    public static final ColorSchemeKeyTokens actionColor = ColorSchemeKeyTokens.InversePrimary;
    public static final TypographyKeyTokens actionTypography = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.InverseSurface;
    public static final ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraSmall;
    public static final ColorSchemeKeyTokens contentColor;
    public static final ColorSchemeKeyTokens iconColor;
    /**
     * The heights and spacing are plain float numbers; no unit conversion is applied here.
     */
    public static final float maxHeight = ((float) 68);
    public static final float minHeight = ((float) 48);
    public static final float shapeSpacing = ((float) 6);
    public static final TypographyKeyTokens supportingTypography = TypographyKeyTokens.BodyMedium;

    static {
        // Content and icon colors share the same InverseOnSurface token, assigned once when the
        // class loads.
        ColorSchemeKeyTokens colorSchemeKeyTokens = ColorSchemeKeyTokens.InverseOnSurface;
        contentColor = colorSchemeKeyTokens;
        iconColor = colorSchemeKeyTokens;
    }
}
