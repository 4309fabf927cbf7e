/*
 * Callback that overwrites the view model's search query state with each new query, ignoring the
 * previous value.
 */
package com.telmelia.feature.settings.snippet.search

import com.telmelia.feature.settings.snippet.list.SnippetListViewModel
import kotlinx.coroutines.flow.update

internal class SetSearchQueryFunction(private val receiver: SnippetListViewModel) : Function1<String, Unit> {
    override fun invoke(query: String) {
        receiver.searchQuery.update { query }
    }
}
