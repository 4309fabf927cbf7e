/*
 * Refetches everything from the data source behind allFailedRequestState.
 */
package com.telmelia.featurev2.callflowlist

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AsyncDataSource
import unnamed.ValueProvider8

/**
 * Re-perform failed requests represented by [allFailedRequestState].
 */
internal suspend fun CallFlowsListPresenter.retryFailedRequests(
    allFailedRequestState: ValueProvider8,
) {
    // coroutineScope suspends until the launched fetch finishes, so callers wait for it and get
    // any failure it throws.
    coroutineScope {
        launch {
            val allFailedRequests = allFailedRequestState.getValue() as AsyncDataSource
            allFailedRequests.fetchAll()
        }
    }
}
