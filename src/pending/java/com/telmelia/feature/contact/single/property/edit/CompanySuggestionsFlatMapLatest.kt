/*
 * Feeds the suggestions stream from the query's data flow: for each filter, it re-emits every list
 * of company facets that the query produces.
 */
package com.telmelia.feature.contact.single.property.edit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.CompanyFacet

internal class CompanySuggestionsFlatMapLatest(
    private val viewModel: EditContactPropertyViewModel,
) {
    /**
     * emitAll suspends until the data flow completes.
     */
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    suspend operator fun invoke(
        collector: FlowCollector<List<CompanyFacet>>,
        filter: String,
    ) = collector.emitAll(viewModel.companySuggestionsQuery.dataFlow)
}
