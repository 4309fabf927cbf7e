package unnamed

/**
 * The preferences screen: the clipboard detection toggle, the chosen theme, the app version, the
 * reaction shortcuts (the emoji each slot holds) and the default emoji skin tone.
 */
data class PreferencesSettingsViewState(
    val loading: Boolean,
    val detectNumberFromClipboard: Boolean,
    val version: String,
    val theme: NamedBase?,
    val reactionEmojis: List<String> = emptyList(),
    val defaultSkinTone: SkinToneType = DefaultSkinTone,
)
