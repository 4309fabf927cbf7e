/*
 * Asks the data source held by flowsDataLoadable to fetch using the refresh key.
 */
package com.telmelia.featurev2.callflowlist

import kotlinx.coroutines.CoroutineScope
import unnamed.ActionKey
import unnamed.AsyncDataSource
import unnamed.ValueProvider8

/**
 * Refresh data.
 */
internal suspend fun CallFlowsListPresenter.presentRefreshFetch(
    scope: CoroutineScope,
    flowsDataLoadable: ValueProvider8,
) {
    // The cast throws ClassCastException if the provider holds anything else.
    val flowsDataRepository = flowsDataLoadable.getValue() as AsyncDataSource
    flowsDataRepository.fetchItem(ActionKey.Refresh)
}
