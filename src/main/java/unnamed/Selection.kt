package unnamed

/** A menu selection (as SelectionAdapter reads it): its `selection`, null when absent or errored. */
data class Selection(
    @JvmField val selection: String?,
)
