/*
 * Pulls contacts page by page from the contact repository, starting from the lastUpdatedAt stored
 * for ContactsSyncType. After every successful page it saves that page's end cursor and a
 * timestamp derived from the items' updatedAt values. The updateLastUpdatedAt here is an overload
 * of the alerts one, chosen by its SyncRequestContext first parameter, and it re-reads state
 * before writing. Error results and thrown exceptions both end as ContactSyncError.
 */
package com.telmelia.domain.implementation.usecase

import kotlin.collections.U0
import kotlinx.coroutines.flow.n
import outcome.ContactSyncError
import outcome.ContactSyncResult
import outcome.ContactSyncSuccess
import com.telmelia.data.implementation.repository.ContactRepository
import result.ErrorResult
import result.SuccessResult
import sync.SyncRequestContext
import syncstate.ContactsSyncType
import syncstore.SyncStateRepository

internal suspend fun syncContactsPages(
    repository: ContactRepository,
    syncContext: SyncRequestContext,
    syncRepository: SyncStateRepository
): ContactSyncResult {
    return try {
        val initialState = syncRepository.observeSyncState(syncContext.serviceRequestContext, ContactsSyncType).n()
        // Read once, so all page requests share this timestamp.
        val lastUpdatedAt: String? = initialState?.lastUpdatedAt
        var pageCursor: String? = null
        var hasMore = false
        // Keeps paging while the server reports more pages and returns a cursor.
        do {
            when (
                val response = repository.fetchContacts(
                    syncContext.serviceRequestContext,
                    lastUpdatedAt,
                    pageCursor,
                    lastUpdatedAt != null
                )
            ) {
                is SuccessResult -> {
                    val data = response.data
                    pageCursor = data.pageInfo?.endCursor
                    // A missing pageInfo or a null hasNextPage both count as no further pages.
                    hasMore = data.pageInfo?.hasNextPage == true
                    // Items without an updatedAt are dropped here, so they never affect the
                    // timestamp written below.
                    val updatedAts = data.items.mapNotNull { it.updatedAt }
                    // Saved before the loop condition is checked, so the last page's cursor is
                    // stored even when paging stops.
                    updateLastUpdatedAt(syncContext, syncRepository, pageCursor, updatedAts.U0())
                }
                is ErrorResult -> return ContactSyncError(response.error)
            }
        } while (hasMore && pageCursor != null)
        ContactSyncSuccess
    } catch (e: Exception) {
        // Exceptions from the fetch and from the state store both end up here.
        ContactSyncError(e)
    }
}

internal suspend fun updateLastUpdatedAt(
    syncContext: SyncRequestContext,
    repository: SyncStateRepository,
    pageCursor: String?,
    lastUpdatedAt: String?
) {
    val syncType = ContactsSyncType
    val serviceContext = syncContext.serviceRequestContext
    // State is read fresh each time, so the write builds on whatever the previous page stored.
    val previousState = repository.observeSyncState(serviceContext, syncType).n()
    repository.updateSyncState(serviceContext, syncType, previousState, pageCursor, lastUpdatedAt)
}
