package unnamed

import androidx.emoji2.emojipicker.EmojiPickerView

internal class EmojiSpanSizeLookup(val emojiPickerView: EmojiPickerView) : ComponentBase(5, false) {
    /**
     * Emoji items span one column. Every other item kind spans emojiGridColumns.
     */
    override fun getSpanSize(position: Int): Int =
        when (emojiPickerView.emojiPickerItems.itemAt(position).kind) {
            EXPRESSION_EMOJI, EMOJI -> 1
            else -> emojiPickerView.emojiGridColumns
        }
}
