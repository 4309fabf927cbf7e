/*
 * Groups theme, default skin tone, reaction emojis and clipboard number detection.
 */
package unnamed

data class PreferencesSettings(
  val theme: NamedBase,
  val defaultSkinTone: SkinToneType,
  val reactionEmojis: List<String>,
  val detectNumberFromClipboardEnabled: Boolean,
)
