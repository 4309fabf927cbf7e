/*
 * Invoking collects the events flow and hands what arrives to a RefreshOnEventsCollector for the
 * paging data holder.
 */
package com.telmelia.graphql.pagination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate

internal class RefreshOnEventsLambda(val events: Flow<*>, val pagingDataHolder: MutableStateHolder) {
    suspend operator fun invoke() {
        // Conflating drops events that arrive while the collector is busy, so a burst reaches it
        // as just its latest value.
        events.conflate().collect(RefreshOnEventsCollector(pagingDataHolder))
    }
}
