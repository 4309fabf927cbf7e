/*
 * Launches a list reload and marks the screen as refreshing.
 */
package com.telmelia.featurev2.callflowlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.TraceableState
import unnamed.ValueProvider8

internal suspend fun CallFlowsListPresenter.presentRefreshScreen(
    scope: CoroutineScope,
    isRefreshingState: TraceableState,
    allFailedRequestState: ValueProvider8,
) {
    scope.launch {
        presentRefreshItems(this)
    }
    var isRefreshing: Boolean by isRefreshingState
    // The fetch is launched only when the flag was already set before this call. The first call
    // just sets the flag.
    if (isRefreshing) {
        scope.launch {
            presentRefreshFetch(this, allFailedRequestState)
        }
    }
    isRefreshing = true
}
