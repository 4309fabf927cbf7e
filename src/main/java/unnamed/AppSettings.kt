package unnamed

/**
 * The app settings kept in the settings store; [theme] is the stored theme name, null when none
 * was saved.
 */
data class AppSettings(val theme: String?) {
    /**
     * The stored name as a theme mode. Only the lowercase and capitalized spellings match, so
     * "LIGHT" or any unknown name follows the system; a missing theme stays null (which
     * ThemeModes.themeToInt also treats as following the system).
     */
    val themeMode: NamedBase?
        get() = when (theme) {
            null -> null
            "light", "Light" -> LightMode.LIGHT
            "dark", "Dark" -> DarkMode.DARK
            "system", "System" -> SystemMode.SYSTEM
            else -> SystemMode.SYSTEM
        }
}
