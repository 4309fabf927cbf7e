/*
 * Streams the stored subscription as a model. distinctUntilChanged comes before map, so
 * consecutive equal entities are skipped and model() runs only on changes, on Dispatchers.IO.
 */
package com.telmelia.storage.android.datasource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal fun BillingLocalDataSourceImpl.observeSubscription() = measureFlow {
    subscriptionDao.observeSubscription()
        .distinctUntilChanged()
        .map { it?.model() }
        .flowOn(Dispatchers.IO)
}
