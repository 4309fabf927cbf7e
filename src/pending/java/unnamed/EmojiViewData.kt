package unnamed

import androidx.emoji2.emojipicker.ItemType

/**
 * [EmojiViewData] includes (string) emoji to show, index of the data and whether sticky update is needed
 * for this emoji.
 */
internal data class EmojiViewData(
    /** Emoji to be shown. */
    var emoji: String,
    /** Whether sticky update is needed for this emoji. */
    val updateToSticky: Boolean = true,
    /** Index of the [EmojiViewData] in dataset. */
    val dataIndex: Int = 0,
) : EmojiItem2(/* itemType =*/ ItemType.EMOJI)
