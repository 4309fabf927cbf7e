package unnamed

import com.telmelia.feature.contact.single.notes.ContactNoteItemViewModel

/** The notes tab: the note items in order and the position to scroll to, if any. */
data class ContactNotesState(val itemViewModels: List<ContactNoteItemViewModel>, val pendingScrollPosition: Int?)
