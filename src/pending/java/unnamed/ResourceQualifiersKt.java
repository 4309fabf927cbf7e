/*
 * Computes the resource selection key for the current composition (language, region, light or dark
 * theme, density bucket) and remembers it. The key is rebuilt only when the locale, the theme or
 * the density changes.
 */
package unnamed;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.ThemeQualifier;

public final class ResourceQualifiersKt {
    public static ResourceCacheKey rememberQualifiers(Composer composer) {
        composer.startReplaceGroup(1808039825);
        ResIntStableWrapper locale = (ResIntStableWrapper) LocaleListProvider.instance.current().locales.get(0);
        boolean dark = ComposeUiUtils2.isDarkTheme(composer);
        ObserverState density = (ObserverState) composer.consume(androidx.compose.ui.platform.o.h);
        // The | operators do not short-circuit, so all three changed calls run and the composer
        // records every input each time.
        boolean changed = composer.changed(locale) | composer.changedBoolean(dark) | composer.changed(density);
        Object it = composer.rememberedValue();
        // EMPTY means nothing has been remembered in this slot yet, so the first composition
        // always builds a key.
        if (changed || it == ComposerValues.EMPTY) {
            String language = locale.locale.getLanguage();
            LanguageQualifier languageQualifier = new LanguageQualifier(language);
            String country = locale.locale.getCountry();
            RegionQualifier regionQualifier = new RegionQualifier(country);
            ThemeQualifier.c.getClass();
            ThemeQualifier theme = dark ? ThemeQualifier.DARK : ThemeQualifier.LIGHT;
            ColorFactory2 densityCompanion = DensityQualifier.e;
            float densityValue = density.getDensity();
            densityCompanion.getClass();
            double scale = densityValue;
            // Each bucket covers scales up to its bound: 2.625 is above 2.0 and at most 3.0, so it
            // gives XXHDPI, and anything above 3.0 is XXXHDPI.
            DensityQualifier densityQualifier = scale <= 0.75 ? DensityQualifier.LDPI
                    : scale <= 1.0 ? DensityQualifier.MDPI
                    : scale <= 1.5 ? DensityQualifier.HDPI
                    : scale <= 2.0 ? DensityQualifier.XHDPI : scale <= 3.0 ? DensityQualifier.XXHDPI : DensityQualifier.XXXHDPI;
            it = new ResourceCacheKey(languageQualifier, regionQualifier, theme, densityQualifier);
            composer.updateRememberedValue(it);
        }

        ResourceCacheKey key = (ResourceCacheKey) it;
        // Closes the group opened at the start; the start and end calls must stay paired.
        composer.endReplaceGroup(false);
        return key;
    }
}
