package unnamed

/** The preferences screen: the clipboard detection toggle, the chosen theme and the app version. */
data class PreferencesSettingsViewState(
    val loading: Boolean,
    val detectNumberFromClipboard: Boolean,
    val version: String,
    val theme: NamedBase?,
)
