/*
 * Supplies snippet search results through a SearchState, which reads snippets from the repository,
 * times that flow under "observeSnippets" and filters it against the current query. Filtering is
 * started once in init and runs in viewModelScope, so it stops when the view model is cleared.
 */
package com.telmelia.feature.settings.snippet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.sharedui.search.SearchState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ko.CommunicationRepository
import kotlinx.coroutines.flow.launchIn
import kt.Snippet
import vs.SearchResultItem

@HiltViewModel
class SnippetSearchViewModel @Inject constructor(
    communicationRepository: CommunicationRepository,
) : ViewModel() {

    val searchState = SearchState<Snippet, SearchResultItem>(
        baseResultsFlow = PerformanceMonitor.measureFlow("observeSnippets") {
            communicationRepository.observeSnippets(it)
        },
    )
    
    init {
        searchState
            .filter(::filterSnippetResults)
            .launchIn(viewModelScope)
    }

    private fun filterSnippetResults(
        snippets: List<Snippet>, 
        query: CharSequence
    ): List<SearchResultItem> {
        // An empty query keeps every snippet. Otherwise a snippet stays only if its name contains
        // the query, ignoring case: "hel" keeps "Hello" and "SHELL", while a null name is dropped.
        return snippets
            .filter { snippet ->
                query.isEmpty() || snippet.name?.contains(query, ignoreCase = true) == true
            }
            .map { snippet ->
                SearchResultItem(
                    item = snippet,
                    itemClicked = searchState::resultSelected,
                    bkrClicked = { /* Not applicable for snippets */ }
                )
            }
    }
}
