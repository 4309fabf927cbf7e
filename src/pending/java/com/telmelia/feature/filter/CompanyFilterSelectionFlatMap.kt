/*
 * Forwards each query string to the view model's repository search and re-emits every value that
 * search produces into the calling collector.
 */
package com.telmelia.feature.filter

import filterui.ContactNoteItemViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import search.SearchQuery
import tracing.LogContext

class CompanyFilterSelectionFlatMap(
    private val viewModel: ContactNoteItemViewModel,
    private val logContext: LogContext,
) {
    /**
     * Suspends until the search flow completes.
     */
    suspend operator fun FlowCollector<Any?>.invoke(query: String) =
        emitAll(
            viewModel.repository.search(
                SearchQuery(
                    query,
                ),
                logContext,
            ),
        )
}
