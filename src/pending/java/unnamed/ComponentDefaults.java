/*
 * Supplies default colors, elevation, padding and sizes for a container-style component.
 * lightColors, surfaceColors and primaryColors each resolve a ContainerColors set from an
 * AppColorScheme and cache it on that scheme object. colors and colorsWithContent read the current
 * scheme from the composer, take one cached set and copy it with the caller's colors. Bits in the
 * stuff mask mark which arguments the caller omitted. Padding and size constants are fixed in the
 * static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ComponentDefaults {
    public static final ContentPadding smallPadding;
    public static final ContentPadding largePadding;
    public static final float height;
    public static final float minHeight;
    public static final float iconSize;

    /**
     * Bit 0x2 marks contentColor as omitted and bit 0x4 marks borderColor, and each marked value
     * becomes UNSPECIFIED. For example, stuff 0x6 replaces both, while containerColor is always
     * used as passed.
     */
    public static final ContainerColors colors(long containerColor, long contentColor, long borderColor, UiComposer composer, int stuff) {
        if ((stuff&0x2)!=0) {contentColor=ColorUtils.UNSPECIFIED;}
        if ((stuff&0x4)!=0) {borderColor=ColorUtils.UNSPECIFIED;}
        long disabledContainerColor = ColorUtils.UNSPECIFIED;
        // The base comes from the cached light set, and the fourth copy argument is always
        // UNSPECIFIED.
        return ComponentDefaults.lightColors((AppColorScheme) composer.consume(ThemeColorResolver.localColorScheme)).copy(containerColor, contentColor, borderColor, disabledContainerColor); }
    /**
     * Only bit 0x8 changes the result. With stuff 0x8 the elevation is (0, 0, 0,
     * FilledContainerTokens.elevation, 0), and without that bit every value is 0.
     */
    public static final ContainerElevation defaultPadding(int stuff) {
        if ((stuff&0x1)!=0) {ColorSchemeKeyTokens token = FilledContainerTokens.containerColor;}
        if ((stuff&0x2)!=0) {ColorSchemeKeyTokens token = FilledContainerTokens.containerColor;}
        if ((stuff&0x4)!=0) {ColorSchemeKeyTokens token = FilledContainerTokens.containerColor;}
        float rightPadding = (stuff&0x8)!=0 ? FilledContainerTokens.elevation : (float) 0;
        if ((stuff&0x10)!=0) {ColorSchemeKeyTokens token = FilledContainerTokens.containerColor;}
        ContainerElevation elevation = new ContainerElevation((float) 0, (float) 0, (float) 0, rightPadding, (float) 0);
        return elevation; }

    /**
     * The first call for a scheme object resolves the colors and stores them in cachedLightColors,
     * and later calls return that same object. A different scheme object resolves its own set.
     */
    public static final ContainerColors lightColors(AppColorScheme toolbarColors) {
        ContainerColors colors = toolbarColors.cachedLightColors;
        if (colors==null) {
            long containerColor = ThemeColorResolver.colorFor(toolbarColors, FilledContainerTokens.containerColor);
            long contentColor = ThemeColorResolver.colorFor(toolbarColors, FilledContainerTokens.contentColor);
            long borderColor = ThemeColorResolver.colorFor(toolbarColors, FilledContainerTokens.disabledContainerColor);
            // The local named borderColor holds the resolved disabledContainerColor token.
            // ColorUtils.copy combines it with disabledContainerOpacity to give the disabled
            // container color.
            long disabledContainerColor = ColorUtils.copy(FilledContainerTokens.disabledContainerOpacity, 0xE, borderColor);
            long disabledContentColor = ThemeColorResolver.colorFor(toolbarColors, FilledContainerTokens.disabledContentColor);
            long disabledBorderColor = ColorUtils.copy(FilledContainerTokens.disabledContentOpacity, 0xE, disabledContentColor);
            // Only four values are kept: container, content, and the two derived disabled colors.
            // The borderColor and disabledContentColor locals are only intermediates.
            ContainerColors newColors = new ContainerColors(containerColor, contentColor, disabledContainerColor, disabledBorderColor);
            toolbarColors.cachedLightColors = newColors;
            return newColors; }
        else {return colors;}
    }
    public static final ContainerColors surfaceColors(AppColorScheme toolbarColors) {
        ContainerColors colors = toolbarColors.cachedSurfaceColors;
        if (colors==null) {
            // The container and border are TRANSPARENT, and only the content and disabled colors
            // come from the scheme, cached in cachedSurfaceColors.
            long containerColor = ColorUtils.TRANSPARENT;
            long contentColor = ThemeColorResolver.colorFor(toolbarColors, ColorTokens.CONTENT_COLOR);
            long borderColor = ColorUtils.TRANSPARENT;
            long disabledContainerColor = ColorUtils.copy(ColorTokens.DISABLED_OPACITY, 0xE, ThemeColorResolver.colorFor(toolbarColors, ColorTokens.ON_SURFACE_VARIANT));
            ContainerColors newColors = new ContainerColors(containerColor, contentColor, borderColor, disabledContainerColor);
            toolbarColors.cachedSurfaceColors = newColors;
            return newColors; }
        else {return colors;}
    }
    public static final ContainerColors primaryColors(AppColorScheme toolbarColors) {
        ContainerColors colors = toolbarColors.cachedPrimaryColors;
        if (colors==null) {
            long containerColor = ColorUtils.TRANSPARENT;
            long contentColor = ThemeColorResolver.colorFor(toolbarColors, ColorSchemeKeyTokens.Primary);
            long borderColor = ColorUtils.TRANSPARENT;
            long disabledContainerColor = ColorUtils.copy(TextActionTokens.disabledContentOpacity, 0xE, ThemeColorResolver.colorFor(toolbarColors, TextActionTokens.disabledContentColor));
            ContainerColors newColors = new ContainerColors(containerColor, contentColor, borderColor, disabledContainerColor);
            toolbarColors.cachedPrimaryColors = newColors;
            return newColors; }
        else {return colors;}
    }
    /**
     * Bit 0x1 marks containerColor as omitted and turns it into UNSPECIFIED. contentColor is
     * always taken as passed, and both disabled colors are UNSPECIFIED in the copy.
     */
    public static final ContainerColors colorsWithContent(long containerColor, long contentColor, UiComposer composer, int stuff) {
        if ((stuff&0x1)!=0) {containerColor=ColorUtils.UNSPECIFIED;}
        long disabledContainerColor = ColorUtils.UNSPECIFIED;
        long disabledContentColor = ColorUtils.UNSPECIFIED;
        // The base here is the cached primary set, not the light set used by colors.
        return ComponentDefaults.primaryColors((AppColorScheme) composer.consume(ThemeColorResolver.localColorScheme)).copy(containerColor, contentColor, disabledContainerColor, disabledContentColor); }

    static {
        float horizontalPadding = ButtonPaddings.leadingPadding;
        float innerHorizontalPadding = ButtonPaddings.trailingPadding;
        ShapeKeyTokens shape = ShapeDefaults2.containerShape;
        // smallPadding takes its first and third values from ButtonPaddings and 8 for the other
        // two. largePadding is 12, 8, 12, 8.
        smallPadding = new ContentPadding(horizontalPadding, 8f, innerHorizontalPadding, 8f);
        PaddingFactory.paddingValues(16f, 8f, innerHorizontalPadding, 8f);
        largePadding = new ContentPadding(12f, 8f, 12f, 8f);
        PaddingFactory.paddingValues(12f, 8f, 16f, 8f);

        // Fixed sizes: height 58 and minimum height 40, with iconSize taken from ShapeDefaults2.
        height = 58f;
        minHeight = 40f;
        iconSize = ShapeDefaults2.iconSize;
    }
}
