package unnamed

/**
 * Every outcome field is nullable; __typename names the returned outcome type.
 */
data class ContactAddNote(
    val __typename: String,
    val onContactAddNoteSuccess: ContactAddNoteSuccess?,
    val onContactNotEditableError: ContactNotEditableError?,
    val onContactNoteValidationError: ContactNoteValidationError?,
    val onContactUnexpectedError: ContactUnexpectedError6?,
)
