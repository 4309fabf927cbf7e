package unnamed

/** A menu selection (as SelectionSerializer2 reads it): its `selection`, null when absent or errored. */
data class SelectionPayload(
    @JvmField val selection: String?,
)
