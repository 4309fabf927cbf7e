/*
 * Pulls alerts page by page, starting from the lastUpdatedAt stored for AlertsSyncType. After each
 * successful page, the page's end cursor and newest updatedAt are written back to the sync-state
 * store. An error result or a thrown exception ends the loop as AlertSyncError, while cancellation
 * propagates.
 */
package com.telmelia.domain.implementation.usecase

import kotlinx.coroutines.flow.n
import kotlin.coroutines.cancellation.CancellationException
import outcome.AlertSyncError
import outcome.AlertSyncResult
import outcome.AlertSyncSuccess
import repository.AccountRepository
import request.RequestContext
import result.ErrorResult
import result.SuccessResult
import sync.SyncRequestContext
import syncstate.AlertsSyncType
import syncstore.SyncStateRepository

internal suspend fun syncAlertsPages(
    repository: AccountRepository,
    syncContext: SyncRequestContext,
    syncRepository: SyncStateRepository
): AlertSyncResult {
    return try {
        val requestContext = syncContext.serviceRequestContext
        val initialState = syncRepository.observeSyncState(requestContext, AlertsSyncType).n()
        // Read once, so every page request uses this same timestamp, not the ones saved after
        // earlier pages. It is null when no state exists yet.
        val lastUpdatedAt: String? = initialState?.lastUpdatedAt
        var hasMore = false
        var pageCursor: String? = null
        // Keeps paging while the server reports more pages and returns a cursor.
        do {
            // Page size is fixed at 20.
            when (val response = repository.fetchAlerts(requestContext, 20, lastUpdatedAt, pageCursor)) {
                is SuccessResult -> {
                    val data = response.data
                    hasMore = data.pageInfo?.hasNextPage ?: false
                    pageCursor = data.pageInfo?.endCursor
                    // The max is chosen by string order, with null treated as empty. Items with
                    // updatedAt null and "x" yield "x", and an empty page yields null.
                    val newestUpdatedAt = data.items.maxByOrNull { it.updatedAt ?: "" }?.updatedAt
                    // State is written after every page, so an error on a later page leaves
                    // earlier pages' cursor and timestamp stored.
                    updateLastUpdatedAt(syncRepository, requestContext, pageCursor, newestUpdatedAt)
                }
                is ErrorResult -> return AlertSyncError(response.error)
            }
        } while (hasMore && pageCursor != null)
        AlertSyncSuccess
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AlertSyncError(e)
    }
}

internal suspend fun updateLastUpdatedAt(
    repository: SyncStateRepository,
    serviceContext: RequestContext,
    pageCursor: String?,
    lastUpdatedAt: String?
) {
    val syncType = AlertsSyncType
    // Current state is read fresh on every call and passed along with the new values.
    val previousState = repository.observeSyncState(serviceContext, syncType).n()
    repository.updateSyncState(serviceContext, syncType, previousState, pageCursor, lastUpdatedAt)
}
