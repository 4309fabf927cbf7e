/*
 * Callback that queues a ShowSnippetActionOptions event for the given snippet id; trySend does not
 * suspend, so the callback can run from UI code.
 */
package com.telmelia.feature.settings.snippet.search

import com.telmelia.feature.settings.snippet.list.SnippetListViewModel
import unnamed.ShowSnippetActionOptions

internal class ShowSnippetOptionsFunction(private val receiver: SnippetListViewModel) : Function1<String, Unit> {
    override fun invoke(id: String) {
        receiver.events.trySend(ShowSnippetActionOptions(id))
    }
}
