/*
 * Immutable company-filter state: search text, loading and error flags, results, selection, and a
 * callback receiving events.
 */
package unnamed

data class CompanyFilterState(
    val searchInput: String,
    val isLoading: Boolean,
    val hasError: Boolean,
    val companies: List<Any>,
    val selected: Set<Any>,
    override val isFullyLoaded: Boolean,
    val eventSink: (CompanyFilterUiEvent) -> Unit
) : ChatStateContract
