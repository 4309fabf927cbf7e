package unnamed

import com.telmelia.feature.contact.single.notes.ContactNoteItemViewModel

/**
 * The activity item mapper, with the one member the contact notes view model calls: one
 * note item per note, in the contact's order, showing the note's text. The call
 * also hands the item accessors and the tap callbacks (links, media, files, quotes); they wait with
 * the items' info providers (ItemInfoProvider), so the scope is unused here.
 */
class GetUnfurlSchemaParams {
    fun buildNoteItemViewModels(scope: ViewModelScope, notes: List<ContactNote>): List<ContactNoteItemViewModel> =
        notes.map { ContactNoteItemViewModel(it.text) }
}
