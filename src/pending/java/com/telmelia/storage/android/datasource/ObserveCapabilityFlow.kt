/*
 * Streams the capability stored for the given type and maps each emitted row to its model, with a
 * null row staying null.
 */
package com.telmelia.storage.android.datasource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal fun BillingLocalDataSourceImpl.observeCapability(type: String) = measureFlow {
    capabilityDao.observeCapability(type)
        .map { it?.model() }
        .flowOn(Dispatchers.IO)
}
