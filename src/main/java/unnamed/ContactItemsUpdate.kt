package unnamed

/**
 * ContactItemsUpdate's `contactItemsUpdate` result (ContactItemAdapter reads it): __typename and one nullable object
 * per branch of the document (`... on ContactItemsUpdateSuccess { contact {...} }`, `... on ContactItemValidationError
 * { reason }`, `... on ContactNotEditableError { contactId }`, `... on ContactUnexpectedError { reason }`), each the
 * model of the build's reader of that branch shape, as the mutation's document and ContactItemsUpdated have it.
 */
data class ContactItemsUpdate(
    val __typename: String,
    val onContactItemsUpdateSuccess: OnContactItemsUpdateSuccess?,
    val onContactItemValidationError: ReasonPayload?,
    val onContactNotEditableError: ContactNoteEditableError?,
    val onContactUnexpectedError: ContactUnexpectedError3?,
)
