package unnamed

import com.telmelia.feature.contact.single.notes.ContactNoteItemViewModel

/**
 * The notes tab: the note items in order, and the note dialog shown over them, if any (the view
 * model shows none).
 */
data class ContactNotesState(val items: List<ContactNoteItemViewModel>, val noteModal: Any?)
