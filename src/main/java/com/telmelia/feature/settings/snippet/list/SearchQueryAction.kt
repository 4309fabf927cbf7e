/*
 * Callable that stores a new search query in the view model's searchQuery state.
 */
package com.telmelia.feature.settings.snippet.list

import kotlinx.coroutines.flow.update

internal class SearchQueryAction(private val receiver: SnippetListViewModel) : (String) -> Unit {
  override fun invoke(query: String) {
    with(receiver) {
      // The previous query is replaced outright.
      searchQuery.update { query }
    }
  }
}
