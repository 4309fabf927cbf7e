/*
 * Immutable snapshot of a global search screen: the query, committed filters, loading and error
 * flags, recent queries and results, plus an eventSink through which the UI sends
 * GlobalSearchEvents back.
 */
package unnamed

/**
 * copy() keeps the same eventSink, so every derived state reports its events to the same handler.
 */
data class SearchState2(
    val query: String,
    val committedFilters: CommittedFilters,
    val showFilterScreen: ViewStateMarker?,
    val isLoading: Boolean,
    val hasError: Boolean,
    val hasActiveFilters: Boolean,
    val isSearchingAllKeywords: Boolean,
    val shouldShowSearchByAllKeywordsOption: Boolean,
    val shouldShowConversationFilters: Boolean,
    val recentSearchQueries: List<RecentSearch>,
    val searchResults: List<Any?>,
    override val isFullyLoaded: Boolean,
    val eventSink: (com.telmelia.featurev2.globalsearch.GlobalSearchEvent) -> Unit,
) : ChatStateContract {
    /**
     * Alias for isFullyLoaded from ChatStateContract, so the two always report the same value.
     */
    val isLoaded: Boolean
        get() = isFullyLoaded

    override fun toString(): String {
        return "State(query=$query, committedFilters=$committedFilters, showFilterScreen=$showFilterScreen, isLoading=$isLoading, hasError=$hasError, hasActiveFilters=$hasActiveFilters, isSearchingAllKeywords=$isSearchingAllKeywords, shouldShowSearchByAllKeywordsOption=$shouldShowSearchByAllKeywordsOption, shouldShowConversationFilters=$shouldShowConversationFilters, recentSearchQueries=$recentSearchQueries, searchResults=$searchResults, isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
    }
}
