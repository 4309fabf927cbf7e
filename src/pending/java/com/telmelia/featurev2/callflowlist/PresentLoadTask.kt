/*
 * Loads the screen by delegating straight to refreshScreen with both given states.
 */
package com.telmelia.featurev2.callflowlist

import kotlinx.coroutines.CoroutineScope
import unnamed.TraceableState
import unnamed.ValueProvider8

internal suspend fun CallFlowsListPresenter.presentLoadTask(
    scope: CoroutineScope,
    state: TraceableState,
    loadingState: ValueProvider8,
) {
    refreshScreen(state, loadingState)
}
