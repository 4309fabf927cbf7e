package unnamed

/** A response object that NoteIdAdapter reads: its `noteId`, null when absent or errored. */
data class NoteIdData(
    @JvmField val noteId: String?,
)
