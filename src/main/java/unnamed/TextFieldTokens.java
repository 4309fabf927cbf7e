/*
 * Lists the Material 3 theme tokens for a filled text field: colors, opacities, container shape
 * and color. Most colors are built in the static block as chains that copy an earlier field. As a
 * result, the fields reduce to a few real tokens: OnSurface for disabled states and text, Error
 * for error states, Primary for focused accents, and OnSurfaceVariant for labels, icons, outline
 * and interaction states.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TextFieldTokens {
    public static final ColorSchemeKeyTokens supportingTextColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens focusedCursorColor = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainerHighest;
    public static final ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraSmallTop;
    /**
     * OnSurface is the start of the disabled-color chain, so every disabled color below ends up as
     * OnSurface.
     */
    public static final ColorSchemeKeyTokens disabledContainerColor = ColorSchemeKeyTokens.OnSurface;
    public static final float disabledContainerOpacity;
    public static final ColorSchemeKeyTokens disabledLabelColor;
    public static final float disabledLabelOpacity;
    public static final ColorSchemeKeyTokens disabledLeadingIconColor;
    public static final float disabledLeadingIconOpacity;
    public static final ColorSchemeKeyTokens disabledPlaceholderColor;
    public static final float disabledPlaceholderOpacity;
    public static final ColorSchemeKeyTokens disabledTextColor;
    public static final float disabledTextOpacity;
    public static final ColorSchemeKeyTokens disabledTrailingIconColor;
    public static final float disabledTrailingIconOpacity;
    public static final ColorSchemeKeyTokens errorColor;
    public static final ColorSchemeKeyTokens errorCursorColor;
    public static final ColorSchemeKeyTokens textColor;
    public static final ColorSchemeKeyTokens errorLabelColor;
    public static final ColorSchemeKeyTokens labelColor;
    public static final ColorSchemeKeyTokens errorIconColor;
    public static final ColorSchemeKeyTokens errorTrailingIconColor;
    public static final ColorSchemeKeyTokens focusedLabelColor;
    public static final ColorSchemeKeyTokens focusedPlaceholderColor;
    public static final ColorSchemeKeyTokens focusedIndicatorColor;
    public static final ColorSchemeKeyTokens placeholderColor;
    public static final ColorSchemeKeyTokens trailingIconColor;
    public static final ColorSchemeKeyTokens outlineColor;
    public static final ColorSchemeKeyTokens focusedTextColor;
    public static final ColorSchemeKeyTokens unfocusedIndicatorColor;
    public static final ColorSchemeKeyTokens hoverColor;
    public static final ColorSchemeKeyTokens selectedColor;
    public static final ColorSchemeKeyTokens leadingIconColor;
    public static final ColorSchemeKeyTokens pressedColor;
    public static final ColorSchemeKeyTokens activeColor;
    public static final ColorSchemeKeyTokens inactiveColor;

    static {
        // All five disabled opacities are 0.38, paired with the OnSurface color.
        disabledContainerOpacity = 0.38f;
        // Each disabled color copies the one set just before it. The assignments must keep this
        // order, or a field would be read before its value is set.
        disabledLabelColor = disabledContainerColor;
        disabledLabelOpacity = 0.38f;
        disabledLeadingIconColor = disabledLabelColor;
        disabledLeadingIconOpacity = 0.38f;
        disabledPlaceholderColor = disabledLeadingIconColor;
        disabledPlaceholderOpacity = 0.38f;
        disabledTextColor = disabledPlaceholderColor;
        disabledTextOpacity = 0.38f;
        disabledTrailingIconColor = disabledTextColor;
        disabledTrailingIconOpacity = 0.38f;
        // errorCursorColor, errorLabelColor, errorIconColor and errorTrailingIconColor are copied
        // down from this field, so all of them are Error.
        errorColor = ColorSchemeKeyTokens.Error;
        errorCursorColor = errorColor;
        // textColor comes from the disabled chain, so it is OnSurface. focusedPlaceholderColor and
        // focusedTextColor copy it and are OnSurface too.
        textColor = disabledTrailingIconColor;
        errorLabelColor = errorCursorColor;
        // labelColor takes supportingTextColor (OnSurfaceVariant). Placeholder, trailing icon,
        // outline, unfocused indicator, hover, selected, leading icon, pressed, active and
        // inactive colors are copied from it in turn, so all are OnSurfaceVariant.
        labelColor = supportingTextColor;
        errorIconColor = errorLabelColor;
        errorTrailingIconColor = errorIconColor;
        // focusedLabelColor and focusedIndicatorColor take focusedCursorColor, so both are
        // Primary.
        focusedLabelColor = focusedCursorColor;
        focusedPlaceholderColor = textColor;
        focusedIndicatorColor = focusedLabelColor;
        placeholderColor = labelColor;
        trailingIconColor = placeholderColor;
        outlineColor = trailingIconColor;
        focusedTextColor = focusedPlaceholderColor;
        TypographyKeyTokens typography = TypographyKeyTokens.BodyLarge;
        unfocusedIndicatorColor = outlineColor;
        hoverColor = unfocusedIndicatorColor;
        selectedColor = hoverColor;
        leadingIconColor = selectedColor;
        pressedColor = leadingIconColor;
        activeColor = pressedColor;
        inactiveColor = activeColor;
    }
}
