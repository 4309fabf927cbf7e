package unnamed

import com.telmelia.feature.contact.single.notes.ContactNoteItemViewModel

/**
 * The activity item mapper, with the one member the contact notes view model calls: one
 * note item per note, in the contact's order, showing the note's text. The call also hands the
 * item accessor hooks and the tap callbacks (links, media, files, images, videos, quotes); a row
 * takes them through its info provider (ItemInfoProvider), which waits with the row's other parts
 * (ContactNoteItemViewModelWaiting.kt), so the rows built here show the text only and the scope
 * and callbacks are not attached to them.
 */
class GetUnfurlSchemaParams {
    fun buildNoteItemViewModels(
        scope: ViewModelScope,
        notes: List<ContactNote>,
        onItemBound: () -> Unit,
        onItemRead: () -> Unit,
        onItemRemoved: () -> Unit,
        onLinkClick: (String) -> Unit,
        onMediaClick: (String) -> Unit,
        onLinkLongClick: (String) -> Unit,
        onFileClick: (String) -> Unit,
        onFileDownload: (String) -> Unit,
        onImageClick: (List<String>, Int) -> Unit,
        onVideoClick: (String) -> Unit,
        onQuoteClick: (String) -> Unit,
    ): List<ContactNoteItemViewModel> =
        notes.map { ContactNoteItemViewModel(it.text) }
}
