package unnamed

/**
 * Holds the labels list and the search query as one value.
 */
internal data class CallLabelFilterSelectionState(
    val labels: ReadOnlyList<String>,
    val searchQuery: String,
)
