/*
 * View state for an upload item: provider, optional file size, view size, progress visibility and
 * background resource. Background, title and subtitle colors are derived from whether the provider
 * is a contact note. hashCode and toString are written by hand and include a fixed upload progress
 * of 0.
 */
package unnamed

import com.telmelia.feature.conversation.single.itemviewmodels.ContactNoteInfoProvider
import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider

data class UploadItemState(
    val itemInfoProvider: ItemInfoProvider,
    val fileSize: String?,
    val bottomLeftViewSize: Int,
    val isProgressVisible: Boolean,
    val backgroundRes: Int
) {
    /**
     * Contact notes use gray colors; other providers use the note palette.
     */
    val backgroundColor =
        if (itemInfoProvider is ContactNoteInfoProvider) com.telmelia.R.color.gray_5 else com.telmelia.R.color.note_bg
    val titleColor =
        if (itemInfoProvider is ContactNoteInfoProvider) com.telmelia.R.color.gray_1 else com.telmelia.R.color.note_text
    val subtitleColor =
        if (itemInfoProvider is ContactNoteInfoProvider) com.telmelia.R.color.gray_2 else com.telmelia.R.color.note_text

    // The upload progress is always reported as 0
    override fun hashCode(): Int {
        var result = itemInfoProvider.hashCode()
        result = result * 31 + (fileSize?.hashCode() ?: 0)
        // This term adds 0, so its only effect is one more multiplication by 31.
        result = result * 31 + 0.hashCode()
        result = result * 31 + bottomLeftViewSize.hashCode()
        result = result * 31 + isProgressVisible.hashCode()
        result = result * 31 + backgroundRes.hashCode()
        return result
    }

    override fun toString(): String =
        "State(itemInfoProvider=$itemInfoProvider, fileSize=$fileSize, uploadProgress=0, " +
            "bottomLeftViewSize=$bottomLeftViewSize, isProgressVisible=$isProgressVisible, backgroundRes=$backgroundRes)"
}
