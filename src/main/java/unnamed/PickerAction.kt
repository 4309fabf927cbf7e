package unnamed

/**
 * What the preferences screen is asked to do once (PreferencesSettingsViewModel.actions). Not
 * sealed: the pickers (ShowReactionShortcutsPickerAction, a Java class) implement it too.
 */
interface PickerAction {
    data object Dismiss : PickerAction
    /** Apply [theme] to the app (the screen recreates its activity). */
    data class UpdateTheme(val theme: NamedBase) : PickerAction
    data class ShowError(val message: String) : PickerAction
}
