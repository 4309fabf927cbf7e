package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The theme's colours as Compose [Color]s, for source-form composables. Each role reads one token of
 * [ThemeColors] (the compiled-form callers' view of the same theme), so both views show the same values.
 * [isLight] tells whether the tokens are the light theme's.
 */
class AppColors(private val tokens: ThemeColors = ThemeColors(), val isLight: Boolean = true) {
    val accent: Color get() = Color(tokens.accent.toULong())
    val accentColor: Color get() = Color(tokens.accent.toULong())
    val background: Color get() = Color(tokens.background.toULong())
    val backgroundState: Color get() = Color(tokens.backgroundSecondary.toULong())
    val border: Color get() = Color(tokens.border.toULong())
    val contentPrimary: Color get() = Color(tokens.contentPrimary.toULong())
    val destructive: Color get() = Color(tokens.destructive.toULong())
    val dialogBackground: Color get() = Color(tokens.background.toULong())
    val divider: Color get() = Color(tokens.divider.toULong())
    val dividerColor: Color get() = Color(tokens.dividerColor.toULong())
    val filterChipBackground: Color get() = Color(tokens.backgroundSecondary.toULong())
    val filterChipContent: Color get() = Color(tokens.textPrimary.toULong())
    val highlight: Color get() = Color(tokens.highlight.toULong())
    val iconColor: Color get() = Color(tokens.iconColor.toULong())
    val iconPrimary: Color get() = Color(tokens.textPrimary.toULong())
    val iconSecondary: Color get() = Color(tokens.textSecondary.toULong())
    val iconTint: Color get() = Color(tokens.iconTint.toULong())
    val lineColor: Color get() = Color(tokens.divider.toULong())
    val positive: Color get() = Color(tokens.iconPositive.toULong())
    val primaryText: Color get() = Color(tokens.primaryText.toULong())
    val qualityFair: Color get() = Color(tokens.awayPresenceColor.toULong())
    val qualityGood: Color get() = Color(tokens.iconPositive.toULong())
    val qualityPoor: Color get() = Color(tokens.destructive.toULong())
    val secondaryText: Color get() = Color(tokens.secondaryText.toULong())
    val selectorBackground: Color get() = Color(tokens.selectedBackground.toULong())
    val separatorColor: Color get() = Color(tokens.divider.toULong())
    val surface: Color get() = Color(tokens.surface.toULong())
    val surfaceColor: Color get() = Color(tokens.surfaceColor.toULong())
    val switchThumb: Color get() = Color(tokens.onAccent.toULong())
    val switchTrack: Color get() = Color(tokens.accent.toULong())
    val tagBackground: Color get() = Color(tokens.backgroundSecondary.toULong())
    val tertiaryText: Color get() = Color(tokens.tertiaryText.toULong())
    val textColor: Color get() = Color(tokens.textColor.toULong())
    val textPrimary: Color get() = Color(tokens.textPrimary.toULong())
    val textSecondary: Color get() = Color(tokens.textSecondary.toULong())
    val textTertiary: Color get() = Color(tokens.textTertiary.toULong())
    val track: Color get() = Color(tokens.progressTrackColor.toULong())
}

/** The [AppColors] of the composition; the light theme outside any provider. */
val LocalAppColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors() }

/** The theme's colour tokens for source-form composables that read [ThemeColors] directly. */
val LocalThemeColors: ProvidableCompositionLocal<ThemeColors> get() = CharacterSets.CHARACTER_MAP

/** The theme's text styles: the same CompositionLocal the compiled-form composables read. */
val LocalTextStyles: ProvidableCompositionLocal<TextStyles> get() = JsonConfigHolder.config

/** The app's typography under the name the source-form composables use: the theme's [TextStyles]. */
val LocalAppTypography: ProvidableCompositionLocal<TextStyles> get() = JsonConfigHolder.config
