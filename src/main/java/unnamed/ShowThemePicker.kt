package unnamed

/**
 * Asks the preferences screen for the theme picker: [title] over one row a theme (its
 * sender is PreferencesUpdater, and the screen's branch shows it).
 */
data class ShowThemePicker(
    val title: String,
    val options: List<ThemeOption>,
) : PickerAction
