/*
 * Re-exposes ThemeDefaults values as static constants, each read once when this class is
 * initialized. Go by the right-hand side for what each holds: for example, typographyStyle holds
 * ThemeDefaults.lightColors and colorStyle holds ThemeDefaults.darkColors.
 */
package unnamed;

import com.stripe.android.uicore.IconStyle;
import com.stripe.android.uicore.SectionStyle;

public abstract class ComposeThemeDefaults {
    public static final StripeColors typographyStyle = ThemeDefaults.lightColors;
    public static final ThemeColorPalette colorStyle = ThemeDefaults.darkColors;
    public static final StripeTypography shapeStyle = ThemeDefaults.typography;
    public static final PrimaryButtonStyle spacingStyle = ThemeDefaults.spacing;
    public static final StyleSpec primaryColor = ThemeDefaults.buttonStyles;
    public static final StyleSpec secondaryColor = ThemeDefaults.contentPadding;
    public static final SectionStyle sectionStyle = ThemeDefaults.sectionPadding;
    public static final IconStyle iconStyle = ThemeDefaults.sectionStyle;
}
