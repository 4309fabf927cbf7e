package unnamed

/**
 * Asks the preferences screen for the theme picker: [title] over one row a theme (written from its
 * sender PreferencesUpdater and the screen's branch that shows it).
 */
data class ShowThemePicker(
    val title: String,
    val options: List<ThemeOption>,
) : PickerAction
