/*
 * Converts fetched contact settings to their entity form and hands them to the local data source,
 * passing the caller's operation context along.
 */
package com.telmelia.data.implementation.repository

import unnamed.ContactSettingsResponse
import unnamed.OperationContext
import unnamed.toEntity

/**
 * Stores fetched [ContactSettingsResponse] in the local data source.
 */
internal suspend fun ContactRepositoryImpl.saveContactSettings(
    settings: ContactSettingsResponse,
    parentContext: OperationContext
) {
    localDataSource.insertContactSettings(
        parentContext,
        settings.toEntity()
    )
}
