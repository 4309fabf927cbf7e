package unnamed

/** A note result (as NoteIdAdapter2 reads it): its `noteId`, null when absent or errored. */
data class NoteId(
    @JvmField val noteId: String?,
)
