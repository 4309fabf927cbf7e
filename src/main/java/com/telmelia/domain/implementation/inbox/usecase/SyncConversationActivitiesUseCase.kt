/*
 * Syncs one conversation's activities with the repository. It first finds the conversation
 * locally, falling back to a network fetch. It then reads the saved sync marker and pages
 * activities from that marker. With no marker (a first sync) it keeps fetching until the cursor
 * reports no more pages; otherwise it fetches exactly one page. A new marker is saved through the
 * sync data source only after the loop finishes without a failure, so a failing page leaves the
 * old marker in place.
 */
package com.telmelia.domain.implementation.inbox.usecase

import unnamed.Failure

import unnamed.SuccessResult

import com.telmelia.domain.api.inbox.usecase.SyncConversationActivitiesUseCase.Failure as SyncFailure
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.ConversationActivitiesSyncKey
import unnamed.InstantFormatter
import unnamed.LogLevelDefaults
import unnamed.SyncConversationActivitiesParams
import unnamed.SyncData
import unnamed.SyncLocalDataSource
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class SyncConversationActivitiesUseCase(
    private val repository: CommunicationRepository,
    private val syncer: SyncLocalDataSource,
) : com.telmelia.domain.api.inbox.usecase.SyncConversationActivitiesUseCase {

    override suspend fun onInvoke(context: UseCaseContext, params: SyncConversationActivitiesParams): UseCaseResult<Unit> {
        val context = context.serviceContext
        // Only the first emission is taken; null covers both an empty flow and a null first value.
        var conversation = repository.observeConversation(context, params.conversationId.id, true).firstOrNull()
        if (conversation == null) {
            val fetchResult = repository.fetchConversation(context, params.conversationId.id)
            // A successful fetch is not read directly; the conversation is looked up again through
            // observeConversation below.
            if (fetchResult is Failure) {
                return Failure(message = "Failed to fetch conversation", value = SyncFailure.General)
            }
            conversation = repository.observeConversation(context, params.conversationId.id, true).firstOrNull()
        }
        // A conversation that has a deletedAt value is reported as not found, even right after a
        // successful fetch.
        if (conversation == null || conversation.deletedAt != null) {
            return Failure(message = "Conversation not found", value = SyncFailure.ConversationNotFound)
        }

        val key = ConversationActivitiesSyncKey(conversation.id)
        var totalCount = 0
        val currentSyncData = syncer.observeSyncData(context, key).firstOrNull()
        // The first-sync case depends only on whether sync data is saved under this conversation's
        // key.
        val isFirstTimeSync = currentSyncData == null

        // lastItemId is moved forward to each page's last item while paging, but lastUpdatedAt
        // keeps the saved value for every request in this run.
        var lastItemId = currentSyncData?.lastItemId
        val lastUpdatedAt = currentSyncData?.lastUpdatedAt
        var page = 1

        // This stays null unless a successful page yields both an item id and an updatedAt, and in
        // that case nothing is saved.
        var newSyncData: SyncData? = null
        AppLogger.debug("SyncConversationActivitiesUseCase: Start fetching items", block = { add("totalCount", totalCount) })

        var activityPageResult = repository.fetchActivities(
            serviceContext = context,
            conversation = conversation,
            sinceStartAtFromLatestId = lastItemId,
            date = lastUpdatedAt,
        )

        while (true) {
            when (activityPageResult) {
                is SuccessResult -> {
                    totalCount += activityPageResult.value.activities.size
                    AppLogger.debug(
                        "SyncConversationActivitiesUseCase: Fetched ${activityPageResult.value.activities.size} items",
                        block = { add("totalCount", totalCount) },
                    )

                    val newItemId = activityPageResult.value.activities.lastOrNull()?.id
                    // A missing cursor counts as no more pages.
                    val hasMore = activityPageResult.value.cursor?.hasMore == true

                    // The latest updatedAt is picked by comparing the raw strings, and only that
                    // one value is parsed; an empty page, or one with no updatedAt values, gives
                    // null.
                    val newUpdateAt = activityPageResult.value.activities
                        .mapNotNull { it.updatedAt }
                        .maxOrNull()
                        ?.let { InstantFormatter.parse(it) }

                    // A first sync pages through everything and remembers the first page's first item;
                    // later syncs fetch one page and remember its last item.
                    if (isFirstTimeSync && page == 1) {
                        val lastItemId = activityPageResult.value.activities.firstOrNull()?.id

                        // An empty first page leaves no marker, so the next run is treated as a
                        // first sync again.
                        if (newUpdateAt == null || lastItemId == null) {
                            AppLogger.debug(
                                "SyncConversationActivitiesUseCase: lastUpdatedAt or lastItemId is null",
                                block = { add("lastItemId", lastItemId); add("lastUpdatedAt", newUpdateAt) },
                            )
                            newSyncData = null
                        } else {
                            newSyncData = SyncData(syncId = key, lastUpdatedAt = newUpdateAt, lastItemId = lastItemId)
                        }
                    } else if (!isFirstTimeSync) {
                        val lastItemId = activityPageResult.value.activities.lastOrNull()?.id

                        // On a later sync an empty page also gives null here, and that clears any
                        // marker set earlier in this run.
                        if (newUpdateAt == null || lastItemId == null) {
                            AppLogger.debug(
                                "SyncConversationActivitiesUseCase: lastUpdatedAt or lastItemId is null",
                                block = { add("lastItemId", lastItemId); add("lastUpdatedAt", newUpdateAt) },
                            )
                            newSyncData = null
                        } else {
                            newSyncData = SyncData(syncId = key, lastUpdatedAt = newUpdateAt, lastItemId = lastItemId)
                        }
                    }

                    // A later sync always stops after one page. A first sync whose pages report
                    // hasMore as true, true, false makes three fetches, and its marker still comes
                    // from page 1 only.
                    if (!isFirstTimeSync || !hasMore) {
                        break
                    }
                    // The next request starts from the previous page's last id, or from no id if
                    // that page was empty.
                    page++
                    lastItemId = newItemId
                    AppLogger.debug("SyncConversationActivitiesUseCase: Start fetching items", block = { add("totalCount", totalCount) })
                    activityPageResult = repository.fetchActivities(
                        serviceContext = context,
                        conversation = conversation,
                        sinceStartAtFromLatestId = lastItemId,
                        date = lastUpdatedAt,
                    )
                }

                is Failure -> {
                    // A failure on any page, including a later page of a first sync, drops the
                    // collected marker and returns General.
                    AppLogger.warn(
                        "SyncConversationActivitiesUseCase: Failed to sync items",
                        activityPageResult.throwable,
                        block = { add("totalCount", totalCount) },
                    )
                    return Failure(message = "Failed to sync items", value = SyncFailure.General)
                }
            }
        }

        // The marker is written once, after paging completes.
        newSyncData?.let {
            AppLogger.debug(
                "SyncConversationActivitiesUseCase: lastUpdatedAt updated",
                block = { add("newSyncData", newSyncData); add("currentSyncData", currentSyncData) },
            )
            syncer.addSyncData(context, it)
        }

        return SuccessResult(Unit)
    }

    override val name: String
        get() = "SyncConversationActivitiesUseCase"

    /**
     * Takes the default log level from LogLevelDefaults.
     */
    override val logLevel: LogLevel
        get() = LogLevelDefaults.DEFAULT_LEVEL
}
