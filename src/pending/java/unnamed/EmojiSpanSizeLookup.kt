package unnamed

import androidx.emoji2.emojipicker.EmojiPickerView

internal class EmojiSpanSizeLookup(val emojiPickerView: EmojiPickerView) : ComponentBase(5, false) {
    /**
     * Emoji items span emojiGridColumns. Every other item kind spans one column.
     */
    override fun getSpanSize(position: Int): Int =
        when (emojiPickerView.emojiPickerItems.itemAt(position).kind) {
            EXPRESSION_EMOJI, EMOJI -> emojiPickerView.emojiGridColumns
            else -> 1
        }
}
