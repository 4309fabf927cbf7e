package unnamed

/** One row of `account_settings_preferences`: the user's app preferences. */
data class AccountSettingsPreferenceEntity(
    val userId: String,
    val theme: String?,
    val defaultSkinTone: String?,
    val reactionEmojis: List<String>,
    val detectNumberFromClipboardEnabled: Boolean?,
)
