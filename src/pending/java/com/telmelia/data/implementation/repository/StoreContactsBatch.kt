package com.telmelia.data.implementation.repository

import unnamed.ConversationUiUtils
import unnamed.OperationContext
import unnamed.PaginatedResponse

/**
 * Converts a page of fetched contacts to entities and stores them in the local data source.
 */
internal suspend fun ContactRepositoryImpl.storeContactsBatch(
    page: PaginatedResponse,
    serviceContext: OperationContext
) {
    // Every entity in the page gets the same timestamp, read once from the injected clock in epoch
    // seconds.
    val mapped = ConversationUiUtils.toContactEntities(
        page.result,
        clock.now().epochSeconds
    )

    localDataSource.deleteContactsAndRefresh(
        serviceContext,
        mapped.contacts.map { it.contact },
        mapped.phoneNumbers,
        mapped.items
    )
}
