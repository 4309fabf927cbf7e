/*
 * Callback that stores the chosen SnippetFilter as the view model's sort order, replacing the
 * earlier value outright.
 */
package com.telmelia.feature.settings.snippet.search

import com.telmelia.feature.settings.snippet.list.SnippetListViewModel
import kotlinx.coroutines.flow.update
import unnamed.SnippetFilter

internal class SetSortOrderFunction(private val receiver: SnippetListViewModel) : Function1<SnippetFilter, Unit> {
    override fun invoke(filter: SnippetFilter) {
        receiver.sortOrder.update { filter }
    }
}
