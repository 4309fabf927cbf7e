package unnamed

/**
 * Every outcome field is nullable; __typename names the returned outcome type.
 */
data class ContactAddNote(
    @JvmField val __typename: String,
    @JvmField val onContactAddNoteSuccess: ContactAddNoteSuccess?,
    @JvmField val onContactNotEditableError: ContactNotEditableError?,
    @JvmField val onContactNoteValidationError: ContactNoteValidationError?,
    @JvmField val onContactUnexpectedError: ContactUnexpectedError6?,
)
