/*
 * View state for an item with a title, optional file size, audio player item and background
 * resource. Four color resources are derived once at construction from the type of
 * itemInfoProvider. Because they are body properties, they stay out of the generated equals,
 * hashCode, copy and componentN functions and out of the custom toString.
 */
package unnamed

import com.telmelia.feature.conversation.single.itemviewmodels.ContactNoteInfoProvider
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider

data class ItemViewState(
    val itemInfoProvider: ItemInfoProvider,
    val title: String,
    val fileSize: String?,
    val audioItem: IncomingAudioPlayerItemViewModel,
    val backgroundRes: Int
) {
    /**
     * Contact notes get gray colors; any other provider gets the note palette.
     */
    val backgroundColor =
        if (itemInfoProvider is ContactNoteInfoProvider) com.telmelia.R.color.gray_5 else com.telmelia.R.color.note_bg
    val titleColor =
        if (itemInfoProvider is ContactNoteInfoProvider) com.telmelia.R.color.gray_1 else com.telmelia.R.color.note_text
    val subtitleColor =
        if (itemInfoProvider is ContactNoteInfoProvider) com.telmelia.R.color.gray_2 else com.telmelia.R.color.note_text
    val overlayColor =
        if (itemInfoProvider is ContactNoteInfoProvider) com.telmelia.R.color.overlay_default else com.telmelia.R.color.overlay_thread

    override fun toString(): String =
        "State(itemInfoProvider=$itemInfoProvider, title=$title, fileSize=$fileSize, " +
            "audioItem=$audioItem, backgroundRes=$backgroundRes)"
}
