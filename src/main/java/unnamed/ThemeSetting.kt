package unnamed

/**
 * The theme part of the app settings: [theme] is the chosen theme mode (LightMode, DarkMode or
 * SystemMode), null when none was saved.
 */
data class ThemeSetting(val theme: NamedBase?)
