/*
 * Holds width constants and two composition helpers. rememberInsetState keeps a
 * PopupAlignmentPositionProvider in the composer and rebuilds it only when its inputs force it,
 * while rememberContentColors fills a color cache on the theme object once and then merges the
 * caller's colors over those defaults.
 */
package unnamed;

public abstract class ComposeSizes {
    public static final float maxWidth = 320.0f;

    public static final float minWidth = 200.0f;

    static {
        ComposeUtilsKt.paddingValues(16.0F, 8.0F);
    }

    public static final PopupAlignmentPositionProvider rememberInsetState(int alignment, int flags, zo7 composer) {
        esb contentPadding = TooltipComponents.contentPadding;
        Density2 density = (Density2) composer.j(androidx.compose.ui.platform.o.h);

        int offsetPx;
        boolean invalid;

        // The offset is 4 dp converted to whole pixels by the current density, so the provider
        // depends on screen density.
        offsetPx = density.roundToPx(4.0F);

        // invalid is true when composer.d(offsetPx) is true, when (flags & 14) ^ 6 exceeds 4 and
        // composer.d(alignment) is true, or when flags & 6 equals 4; e.g. flags 4 gives 4 ^ 6 = 2,
        // skipping the alignment check, but 4 & 6 = 4 still sets invalid.
        invalid = false | composer.d(offsetPx) | ((flags & 14 ^ 6) > 4 && composer.d(alignment) || (flags & 6) == 4);

        Object remembered = composer.P();

        Object value;
        // The value from composer.P() is reused unless invalid is true or it is
        // ComposerEmpty.EMPTY; otherwise a new provider is built from alignment and offsetPx,
        // handed to composer.o0 and returned.
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            value = new PopupAlignmentPositionProvider(alignment, offsetPx);
            composer.o0(value);
        } else {
            value = remembered;
        }

        return (PopupAlignmentPositionProvider) value;
    }

    public static final ColorScheme4 rememberContentColors(long containerColor, long contentColor, zo7 composer) {
        long unspecified = ColorConstants.UNSPECIFIED;
        AlertListViewState theme = (AlertListViewState) composer.j(ThemeColorResolver.LOCAL_THEME);
        ColorScheme4 contentColors = theme.contentColorsCache;
        // The four theme colors are resolved only on the first call for a given theme object and
        // cached on it, so later calls skip the lookups.
        if (contentColors == null) {
            contentColors = new ColorScheme4(
                    ThemeColorResolver.resolveColor(theme, ThemeColorRoles.CONTAINER),
                    ThemeColorResolver.resolveColor(theme, ThemeColorRoles.CONTENT),
                    ThemeColorResolver.resolveColor(theme, ThemeColorRoles.SECONDARY_CONTAINER),
                    ThemeColorResolver.resolveColor(theme, ThemeColorRoles.SECONDARY_CONTENT));
            theme.contentColorsCache = contentColors;
        }

        ColorScheme4 obj = contentColors;

        // 16L marks an unspecified color; fall back to the theme defaults
        long resolvedContainer = containerColor == 16L ? obj.containerColor : containerColor;
        long resolvedContent = contentColor == 16L ? obj.contentColor : contentColor;
        // The secondary pair is decided by the ColorConstants.UNSPECIFIED constant, not by any
        // argument, so callers can only override the container and content colors here.
        long resolvedSecondaryContainer = unspecified == 16L ? obj.secondaryContainerColor : unspecified;
        long resolvedSecondaryContent = unspecified == 16L ? obj.secondaryContentColor : unspecified;

        return new ColorScheme4(resolvedContainer, resolvedContent, resolvedSecondaryContainer, resolvedSecondaryContent);
    }
}
