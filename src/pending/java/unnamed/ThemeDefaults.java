/*
 * Builds default theme values for Stripe UI components once, in the static initializer. They cover
 * light and dark color sets, shapes, typography, primary button styles, two paddings, a section
 * style and an icon style. The light and dark palettes feed both the StripeColors objects and the
 * primary button colors, so changing a palette's primary also changes the buttons.
 */
package unnamed;

import com.stripe.android.uicore.IconStyle;
import com.stripe.android.uicore.SectionStyle;

public abstract class ThemeDefaults {

    public static final StripeColors lightColors;
    public static final StripeColors darkColors;
    public static final StripeShapes shapes;
    public static final StripeTypography typography;
    public static final PrimaryButtonStyle buttonStyles;
    public static final StripePadding contentPadding;
    public static final StripePadding sectionPadding;
    public static final SectionStyle sectionStyle;
    public static final IconStyle iconStyle;

    static {
        long white = ColorUtils.WHITE;
        // Border and divider use the same ARGB value, as they do in the dark set below.
        long lightBorder = UiHelpers5.colorFromArgb(863533184);
        long lightDivider = UiHelpers5.colorFromArgb(863533184);
        long black = ColorUtils.BLACK;
        long lightSubtitle = UiHelpers5.colorFromArgbLong(2566914048L);
        long lightPlaceholder = UiHelpers5.colorFromArgbLong(2570861635L);
        long lightAppBarIcon = UiHelpers5.colorFromArgbLong(2566914048L);
        long lightPrimary = UiHelpers5.colorFromArgbLong(4278221567L);
        long red = ColorUtils.RED;
        // The light palette comes from a helper given primary, white, red, black and the value
        // 2974, while the dark palette below is built directly through its constructor.
        ColorPalette2 lightPalette = SwitchColors.lightPalette(lightPrimary, white, red, black, 2974);
        lightColors = new StripeColors(white, lightBorder, lightDivider, black, lightSubtitle, black, lightPlaceholder, lightAppBarIcon, lightPalette);

        long darkGray = ColorUtils.DARK_GRAY;
        long darkBorder = UiHelpers5.colorFromArgbLong(4286085248L);
        long darkDivider = UiHelpers5.colorFromArgbLong(4286085248L);
        long darkSubtitle = UiHelpers5.colorFromArgbLong(2583691263L);
        long darkPlaceholder = UiHelpers5.colorFromArgb(1644167167);
        long darkPrimary = UiHelpers5.colorFromArgbLong(4278219988L);
        long darkSurface = UiHelpers5.colorFromArgbLong(4281216558L);
        long darkPrimaryVariant = UiHelpers5.colorFromArgbLong(4281794739L);
        long darkSecondary = UiHelpers5.colorFromArgbLong(4278442694L);
        long darkBackground = UiHelpers5.colorFromArgbLong(4279374354L);
        // darkSecondary fills two consecutive positions, and the trailing false is passed as
        // given.
        ColorPalette2 darkPalette = new ColorPalette2(darkPrimary, darkPrimaryVariant, darkSecondary, darkSecondary, darkBackground, darkSurface,
                red, black, black, white, white, black, false);
        // Compared with the light set, the two black positions become white and lightAppBarIcon
        // becomes white, while darkGray replaces white in the first position.
        darkColors = new StripeColors(darkGray, darkBorder, darkDivider, white, darkSubtitle, white, darkPlaceholder, white, darkPalette);

        shapes = new StripeShapes();
        int normalWeight = FontWeight.normal.weight;
        int mediumWeight = FontWeight.medium.weight;
        int boldWeight = FontWeight.bold.weight;
        // Six sizes from 9 to 20, produced by Units.colorFromInt, are passed to the typography in
        // ascending order.
        long xxSmallSize = Units.colorFromInt(9);
        long xSmallSize = Units.colorFromInt(12);
        long smallSize = Units.colorFromInt(13);
        long mediumSize = Units.colorFromInt(14);
        long largeSize = Units.colorFromInt(16);
        long xLargeSize = Units.colorFromInt(20);
        // The eight trailing nulls leave the remaining typography values unset.
        typography = new StripeTypography(
                normalWeight,
                mediumWeight,
                boldWeight,
                1.0F,
                xxSmallSize,
                xSmallSize,
                smallSize,
                mediumSize,
                largeSize,
                xLargeSize,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );

        long lightButtonColor = lightPalette.primary();
        long transparent = ColorUtils.TRANSPARENT;
        long successGreen = AppThemeDefaults.SUCCESS_GREEN;
        // Both button color sets share transparent and success green, and each takes its palette's
        // primary as the first value.
        PrimaryButtonColors lightButtonColors = new PrimaryButtonColors(lightButtonColor, white, transparent, successGreen, white);
        long darkButtonColor = darkPalette.primary();
        // Differs from the light set only in its primary and its last color, which is black
        // instead of white.
        PrimaryButtonColors darkButtonColors = new PrimaryButtonColors(darkButtonColor, white, transparent, successGreen, black);
        PrimaryButtonShape buttonShape = new PrimaryButtonShape();
        // Button text uses largeSize, the 16 value.
        PrimaryButtonTypography buttonTypography = new PrimaryButtonTypography(largeSize);
        buttonStyles = new PrimaryButtonStyle(lightButtonColors, darkButtonColors, buttonShape, buttonTypography);
        lightPalette.primary();
        darkPalette.primary();
        lightPalette.primary();
        darkPalette.primary();

        // Content padding values are 20, 0, 20 and 40, in constructor order.
        contentPadding = new StripePadding(
                20.0f,
                0.0f,
                20.0f,
                40.0f
        );
        // Section padding values are 16, 20, 12 and 10, in constructor order.
        sectionPadding = new StripePadding(
                16.0f,
                20.0f,
                12.0f,
                10.0f
        );
        sectionStyle = SectionStyle.Bordered;
        iconStyle = IconStyle.Filled;
    }

}
