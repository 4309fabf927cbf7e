/*
 * Fixes the color roles and height for an action button: Primary container with an OnPrimary label
 * when filled, OnSurface for both the disabled container and the disabled label, OnSurfaceVariant
 * for the plain label, and a height of 40.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ActionButtonTokens {
    public static final ColorSchemeKeyTokens FilledContainerColor;
    public static final ColorSchemeKeyTokens FilledDisabledContainerColor;
    public static final ColorSchemeKeyTokens FilledLabelTextColor;
    public static final float ContainerHeight;
    public static final ColorSchemeKeyTokens FilledDisabledLabelTextColor;
    public static final ColorSchemeKeyTokens LabelTextColor;

    static {
        TokenSet tokenSet = TokenSets.DEFAULT;
        FilledContainerColor = ColorSchemeKeyTokens.Primary;
        FilledDisabledContainerColor = ColorSchemeKeyTokens.OnSurface;
        FilledLabelTextColor = ColorSchemeKeyTokens.OnPrimary;
        ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraLarge;
        ContainerHeight = 40.0F;
        // Copied from the field assigned above, so the disabled label shares the disabled
        // container's OnSurface role; this line must come after that assignment.
        FilledDisabledLabelTextColor = FilledDisabledContainerColor;
        LabelTextColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    }
}
