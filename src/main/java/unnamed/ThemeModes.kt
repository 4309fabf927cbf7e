package unnamed

import androidx.appcompat.app.AppCompatDelegate
import com.telmelia.R

/**
 * The app's theme setting is one of [SystemMode], [LightMode] or [DarkMode] (all [NamedBase]).
 * These map it to the AppCompat night mode and to its label in the theme picker.
 */
object ThemeModes {
    /** A missing or unknown theme follows the system, like the stored setting's fallback. */
    @JvmStatic
    fun themeToInt(theme: NamedBase?): Int =
        when (theme) {
            is LightMode -> AppCompatDelegate.MODE_NIGHT_NO
            is DarkMode -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }

    @JvmStatic
    fun themeModeLabel(theme: NamedBase, strings: SettingsRepository): String =
        when (theme) {
            is LightMode -> strings.getString2(R.string.theme_light)
            is DarkMode -> strings.getString2(R.string.theme_dark)
            else -> strings.getString2(R.string.theme_system)
        }
}
