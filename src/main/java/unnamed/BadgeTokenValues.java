/*
 * Holds badge design constants, all set once in the static initializer: LabelSmall for label text,
 * the full-corner shape for the container, and 16 and 6 for the large and small sizes.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class BadgeTokenValues {
    public static final TypographyKeyTokens LabelTextFont;
    public static final ShapeKeyTokens ContainerShape;
    public static final float LargeSize;
    public static final ShapeKeyTokens LargeShape;
    public static final float SmallSize;

    static {
        ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.Error;
        LabelTextFont = TypographyKeyTokens.LabelSmall;
        ContainerShape = ShapeKeyTokens.CornerFull;
        LargeSize = 16.0F;
        // Reads ContainerShape, so it must stay after that assignment.
        LargeShape = ContainerShape;
        SmallSize = 6.0F;
    }
}
