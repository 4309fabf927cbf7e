package unnamed

import androidx.emoji2.emojipicker.ItemType

/**
 * Picker item holding plain text, typed ItemType.PLACEHOLDER_TEXT.
 */
data class PlaceholderText(
  val text: String,
) : EmojiItem2(ItemType.PLACEHOLDER_TEXT)
