/*
 * Rebuilds the predictive search input from the current text and filter holders and passes it to
 * presenter.updateQuery. There is no delay and no recent-search call.
 */
package com.telmelia.featurev2.globalsearch

import kotlinx.coroutines.CoroutineScope
import unnamed.ArgumentValue
import unnamed.DateFilter
import unnamed.PredictiveSearchInput
import unnamed.PropertyHolder
import unnamed.SearchQueryFactory

class PresentSearchQueryRefreshLambda(private val queryHolder: PropertyHolder, private val queryText: PropertyHolder, private val types: PropertyHolder, private val includeFlag: PropertyHolder, private val dateFilter: PropertyHolder, private val inboxIds: PropertyHolder, private val presenter: GlobalSearchPresenter) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val current = queryHolder.value as PredictiveSearchInput
        val queryText = queryText.value as String
        // Uses the same buildSearchQuery call as the debounced path, so equal holder values give
        // matching inputs on both paths.
        val buildSearchQuery = SearchQueryFactory.buildSearchQuery(types.value as List<*>, includeFlag.value as Boolean?, dateFilter.value as DateFilter?, inboxIds.value as List<*>)
        val rawPredictiveSearchInput = current.copy(query = queryText, filters = ArgumentValue(buildSearchQuery))
        presenter.updateQuery(queryHolder, rawPredictiveSearchInput)
    }
}
