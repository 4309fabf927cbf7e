package unnamed

/** The AppCompatDelegate night mode of a theme ([ThemeModes.themeToInt]). */
fun NamedBase?.toAppCompatDelegateMode(): Int = ThemeModes.themeToInt(this)
