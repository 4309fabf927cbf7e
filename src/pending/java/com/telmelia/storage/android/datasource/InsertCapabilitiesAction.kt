/*
 * Converts each capability model to a CapabilityEntity and stores the list through capabilityDao,
 * wrapped in measureAction.
 */
package com.telmelia.storage.android.datasource

import dv.CapabilityEntity
import yv.CapabilityModel

internal suspend fun BillingLocalDataSourceImpl.insertCapabilities(
    capabilities: List<CapabilityModel>,
) = measureAction {
    // A single insert call receives the whole mapped list, and an empty input still reaches insert
    // as an empty list.
    capabilityDao.insert(capabilities.map {
        CapabilityEntity(
            id = it.id,
            type = it.type,
            enabled = it.enabled,
            limit = it.limit,
            used = it.used,
            reference = it.reference
        )
    })
}
