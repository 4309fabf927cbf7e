/*
 * After a delay, rebuilds the predictive search input from the current text, types, flag, date
 * filter and inbox ids, then hands it to the presenter. The trimmed text is then sent to
 * recentSearches when it is not blank.
 */
package com.telmelia.featurev2.globalsearch

import com.telmelia.graphql.operation.execute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.ArgumentValue
import unnamed.DateFilter
import unnamed.PredictiveSearchInput
import unnamed.PropertyHolder
import unnamed.QueryParams
import unnamed.SearchQueryFactory

class PresentSearchQueryLambda(
    private val queryHolder: PropertyHolder,
    private val queryText: PropertyHolder,
    private val types: PropertyHolder,
    private val includeFlag: PropertyHolder,
    private val dateFilter: PropertyHolder,
    private val inboxIds: PropertyHolder,
    private val presenter: GlobalSearchPresenter
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Debounce input before updating the query
        delay(SearchQueryFactory.debounceDelay)
        // Holders are read after the delay, so the latest values are used. Cancellation during the
        // delay skips the update entirely.
        val holder = queryHolder.value as PredictiveSearchInput
        val query = queryText.value as String
        val filters = SearchQueryFactory.buildSearchQuery(
            types.value as List<*>,
            includeFlag.value as Boolean?,
            dateFilter.value as DateFilter?,
            inboxIds.value as List<*>
        )
        val update = holder.copy(query = query, filters = ArgumentValue(filters))
        presenter.updateQuery(queryHolder, update)
        // Whitespace-only text such as "  " still updates the query but is not sent to
        // recentSearches.
        val trimmed = (this@PresentSearchQueryLambda.queryText.value as String).trim()
        if (!trimmed.isBlank()) {
            val op = presenter.recentSearches
            op.execute(QueryParams(trimmed))
        }
    }
}
