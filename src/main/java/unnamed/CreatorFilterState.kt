package unnamed

/**
 * Represents the state of the creator filter UI.
 */
data class CreatorFilterState(
    val searchInput: String,
    val isLoading: Boolean,
    val hasError: Boolean,
    val creators: List<CreatorSelection>,
    val selected: Set<CreatorSelection>,
    override val isFullyLoaded: Boolean,
    val eventSink: (SelectCreatorEvent) -> Unit
) : ChatStateContract
