package unnamed

/** A response object that ContactIdAdapter3 reads (the `ContactNotEditableError` branch). */
data class ContactNoteEditableError(
    @JvmField val contactId: String?,
)
