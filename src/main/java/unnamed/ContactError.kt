package unnamed

/**
 * The ContactUpdateNote result (`contactUpdateNote { __typename ... on ContactNotEditableError { contactId } ... on
 * ContactNoteNotFoundError { noteId } ... on ContactNoteValidationError { reason } ... on ContactUnexpectedError
 * { reason } }`) as ContactErrorAdapter reads it: the
 * __typename and each branch, null unless its type matched, in the models of the build's branch readers
 * (ContactIdAdapter3, NoteIdAdapter, ReasonAdapter7, ErrorReasonAdapter).
 */
data class ContactError(
    @JvmField val typename: String,
    @JvmField val notEditable: ContactNoteEditableError?,
    @JvmField val noteNotFound: NoteIdData?,
    @JvmField val noteValidation: ReasonPayload?,
    @JvmField val unexpected: ContactUnexpectedError?,
)
