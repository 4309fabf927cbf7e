package unnamed

/** An object of one selected `selection` (as SelectionJsonAdapter reads it), null when absent or errored. */
data class Selection(
    @JvmField val selection: String?,
)
