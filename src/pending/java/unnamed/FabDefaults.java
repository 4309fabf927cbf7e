/*
 * Floating-action-button defaults: fixed container sizes, motion and click-handling state
 * remembered in the composition, a padding value, and a six-color scheme. createFabColors resolves
 * the scheme from theme tokens once and caches it on the ThemeContext, and both
 * getCurrentFabColors and fabColors reach that cache through the composer's local theme. The two
 * remember methods share a pattern: a CaseSupplier is stored in one slot on first composition, and
 * the state object in the next slot is rebuilt when composer.f flags any of its inputs or the slot
 * is still empty.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

import kotlin.jvm.functions.Function0;

public abstract class FabDefaults {

    public static final float CONTAINER_WIDTH;

    public static final float CONTAINER_HEIGHT;

    public static final float EXTENDED_MIN_WIDTH;

    static {
        TypographyKeyTokens largeLabelFont = FabLargeTokens.LABEL_FONT;
        CONTAINER_WIDTH = 64.0F;
        CONTAINER_HEIGHT = 64.0F;
        TypographyKeyTokens extendedLabelFont = FabExtendedTokens.LABEL_FONT;
        EXTENDED_MIN_WIDTH = 112.0F;
        int smallToken = FabSmallTokens.TOKEN;
        int mediumToken = FabMediumTokens.TOKEN;
        int baseToken = FabBaseTokens.TOKEN;
    }

    public static FabMotion rememberFabMotion(zo7 composer) {
        MotionSchemeState motionScheme = androidx.compose.material3.b.h(composer);
        Object objP = composer.P();
        ComposerSentinel empty = ComposerEmpty.SENTINEL;
        // On first composition the slot reads as SENTINEL, so a CaseSupplier is created and stored
        // with o0. Later passes read back the same Function0 instance, which keeps the check below
        // stable.
        if (objP == empty) {
            objP = new CaseSupplier(10);
            composer.o0(objP);
        }
        Function0 function0 = (Function0) objP;
        SizeSpec sizeSpecH = BundleUtils.motionSpec(MotionSchemeKeyTokens.DefaultEffects, composer);
        SourceHolder sourceHolderA = ScrollFrictionHolder.current(composer);
        // The non-short-circuit | means f runs on all four inputs, even after an earlier one
        // returns true.
        boolean zF = composer.f(motionScheme) | composer.f(function0) | composer.f(sizeSpecH) | composer.f(sourceHolderA);
        Object objP2 = composer.P();
        if (zF || objP2 == empty) {
            objP2 = new FabMotion(motionScheme, sizeSpecH, sourceHolderA, function0);
            composer.o0(objP2);
        }
        return (FabMotion) objP2;
    }

    public static ColorSchemeValues createFabColors(ThemeContext themeContext) {
        ColorSchemeValues colorSchemeValues = themeContext.cachedFabColors;
        // Null means the scheme has not been resolved yet. The first call resolves all six tokens
        // and stores the result, and later calls on the same ThemeContext return that same object.
        if (colorSchemeValues == null) {
            colorSchemeValues = new ColorSchemeValues(ThemeColorResolver.resolve(themeContext, DialogTokens2.surfaceColor), ThemeColorResolver.resolve(themeContext, DialogTokens2.surfaceContainerColor), ThemeColorResolver.resolve(themeContext, DialogTokens2.onSurfaceColor), ThemeColorResolver.resolve(themeContext, DialogTokens2.contentColor), ThemeColorResolver.resolve(themeContext, DialogTokens2.variantContentColor), ThemeColorResolver.resolve(themeContext, DialogTokens2.onSurfaceVariantColor));
            themeContext.cachedFabColors = colorSchemeValues;
        }
        return colorSchemeValues;
    }

    public static ContentPadding rememberFabPadding(zo7 composer) {
        UnionIntrinsicSize unionIntrinsicSize = UiHelpers.createColorPair(composer);
        int sides = SideFlags.DEFAULT | 0x10;
        return new ContentPadding(unionIntrinsicSize, sides);
    }

    public static FlingState rememberFabClickHandler(zo7 composer) {
        MotionSchemeState motionScheme = androidx.compose.material3.b.h(composer);
        Object objP = composer.P();
        ComposerSentinel empty = ComposerEmpty.SENTINEL;
        if (objP == empty) {
            objP = new CaseSupplier(10);
            composer.o0(objP);
        }
        Function0 function0 = (Function0) objP;
        // Same pattern as rememberFabMotion, but with only two inputs, so a FlingState is rebuilt
        // less often.
        boolean zF = composer.f(motionScheme) | composer.f(function0);
        Object objP2 = composer.P();
        if (zF || objP2 == empty) {
            objP2 = new FlingState(motionScheme, function0);
            composer.o0(objP2);
        }
        return (FlingState) objP2;
    }

    public static ColorSchemeValues getCurrentFabColors(zo7 composer) {
        return createFabColors((ThemeContext) composer.j(ThemeColorResolver.LOCAL_THEME));
    }

    // 16L marks an unspecified color that falls back to the theme's value
    public static ColorSchemeValues fabColors(long primary, long secondary, long tertiary, long surface, long outline, zo7 composer, int defaultsMask) {
        // Bits 4, 8 and 16 mark the tertiary, surface and outline arguments as omitted and replace
        // them with UNSPECIFIED. Primary and secondary have no such bits. For example, a mask of
        // 12 resets only tertiary and surface.
        if ((defaultsMask & 4) != 0) {
            tertiary = ColorDefaults.UNSPECIFIED;
        }
        if ((defaultsMask & 8) != 0) {
            surface = ColorDefaults.UNSPECIFIED;
        }
        if ((defaultsMask & 16) != 0) {
            outline = ColorDefaults.UNSPECIFIED;
        }
        // The scrim has no parameter. It is compared against 16L like the other colors, and
        // otherwise it keeps ColorDefaults.UNSPECIFIED.
        long scrim = ColorDefaults.UNSPECIFIED;
        ColorSchemeValues currentFabColors = createFabColors((ThemeContext) composer.j(ThemeColorResolver.LOCAL_THEME));
        // Each color falls back on its own. For example, a primary of 16L with a set secondary
        // takes the theme's primary and the caller's secondary.
        long resolvedPrimary = primary != 16L ? primary : currentFabColors.primary;
        long resolvedSecondary = secondary != 16L ? secondary : currentFabColors.secondary;
        long resolvedTertiary = tertiary == 16L ? currentFabColors.tertiary : tertiary;
        long resolvedSurface = surface == 16L ? currentFabColors.surface : surface;
        long resolvedOutline = outline == 16L ? currentFabColors.outline : outline;
        long resolvedScrim = scrim == 16L ? currentFabColors.scrim : scrim;
        return new ColorSchemeValues(resolvedPrimary, resolvedSecondary, resolvedTertiary, resolvedSurface, resolvedOutline, resolvedScrim);
    }
}
