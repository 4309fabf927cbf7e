/*
 * Maps API capability records field by field into storage entities and inserts them through the
 * capability DAO.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first

internal suspend fun BillingLocalDataSourceImpl.insertCapabilitiesQuery(
    capabilities: List<CapabilityApiEntity>,
) {
    // Suspends until the database state flow emits, then uses that first instance for the insert.
    database.observeState().first().capabilityDao().insertCapabilities(
        capabilities = capabilities.map {
            CapabilityEntity(
                type = it.type,
                description = it.description,
                enabled = it.enabled,
                included = it.included,
                includedDuration = it.includedDuration,
                includedType = it.includedType,
            )
        }
    )
}
