package unnamed

/** The contact DeleteContactUseCase deletes. */
data class DeleteContactParams(val contactId: String)
