/*
 * Result of adding a contact note, with __typename and one nullable field per outcome.
 */
package unnamed

data class ContactAddNote(
    val __typename: String,
    val onContactAddNoteSuccess: NoteIdData?,
    val onContactNotEditableError: ContactNoteEditableError?,
    val onContactNoteValidationError: ReasonPayload?,
    val onContactUnexpectedError: ContactUnexpectedError?,
)
