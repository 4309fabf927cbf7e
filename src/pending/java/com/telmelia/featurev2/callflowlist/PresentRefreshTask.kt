/*
 * Delegates straight to refreshScreen with the refreshing flag state and the failed-request
 * provider.
 */
package com.telmelia.featurev2.callflowlist

import kotlinx.coroutines.CoroutineScope
import unnamed.TraceableState
import unnamed.ValueProvider8

internal suspend fun CallFlowsListPresenter.presentRefreshTask(
    scope: CoroutineScope,
    state: TraceableState,
    loadingState: ValueProvider8,
) {
    refreshScreen(state, loadingState)
}
