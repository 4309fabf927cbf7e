/*
 * Pulls the conversations of one phone number or one team from the repository page by page, then
 * saves a sync marker locally. The stored SyncData for the matching key decides the mode: with no
 * marker the run is an initial load that pages by cursor, otherwise each request is filtered by
 * the newest updatedAt of the previous page. On later syncs each fetched page is handed to
 * SyncConversationsLambda in the background scope. After the last page a SyncData with the last
 * request's start time is saved, and any failed page ends the run without saving.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.inbox.usecase.SyncConversationActivitiesUseCase
import com.telmelia.domain.api.inbox.usecase.SyncConversationsUseCase.ConversationsType
import com.telmelia.logging.logger.LogLevel
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.InstantFormatter
import unnamed.LogLevelDefaults
import unnamed.PhoneNumberConversation
import unnamed.PhoneNumberId
import unnamed.Success
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import unnamed.SyncConversationsParams
import unnamed.SyncData
import unnamed.SyncLocalDataSource
import unnamed.TeamConversationKey
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class SyncConversationsUseCase(
    private val dataSource: SyncLocalDataSource,
    private val clock: Clock,
    private val repository: CommunicationRepository,
    private val scope: SupervisorCoroutineScope,
    private val dispatcher: SyncConversationActivitiesUseCase,
) : com.telmelia.domain.api.inbox.usecase.SyncConversationsUseCase {

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: SyncConversationsParams,
    ): UseCaseResult<Unit> {
        // The same key is used both to read the previous marker and to store the new one, so phone
        // numbers and teams keep separate markers.
        val preSyncKey = when (params.type) {
            ConversationsType.IndividualPhoneNumber -> PhoneNumberConversation(PhoneNumberId(params.id))
            ConversationsType.Team -> TeamConversationKey(params.id)
        }
        // firstOrNull takes only the currently stored value; null means this key has never
        // completed a sync.
        val preSyncDataDeferred = dataSource
            .observeSyncData(context = context.serviceContext, syncId = preSyncKey)
            .firstOrNull()

        // These locals carry state across loop iterations: the cursor, the stored item id and the
        // updatedAt filter all feed the next page's request.
        var nextCursor: String? = null
        var lastItemId: String? = null
        var lastUpdatedAt: Instant? = preSyncDataDeferred?.lastUpdatedAt
        var requestStartedAt: Instant? = null
        var syncedItemsCount = 0
        var page = 1
        val pageLimit = 200

        // Both flags come from the same null check, so they are always equal.
        val isInitialLoad = (preSyncDataDeferred == null)
        val isFirstConversationEverSynced = (preSyncDataDeferred == null)

        do {
            AppLogger.logDebug(
                "SyncConversationsUseCase: Start fetching conversation(${params.type}) items " +
                        "page $page",
            ) {
                add("synced_items", syncedItemsCount)
            }

            // The initial load pages by cursor, later syncs page by lastUpdatedAt
            val cursor = if (isInitialLoad) nextCursor else null

            // On a first sync this clears the value set from the previous page, so no updatedAt
            // filter reaches the repository.
            if (isFirstConversationEverSynced) {
                lastUpdatedAt = null
            }

            // Taken just before each request, so the saved marker holds the start time of the
            // final page's request, not the items' updatedAt.
            requestStartedAt = clock.now()

            val eventLastUpdatedAt = if (isFirstConversationEverSynced) null else lastUpdatedAt
            when (val itemsResult = when (params.type) {
                ConversationsType.IndividualPhoneNumber -> repository.fetchConversationPage(
                    serviceContext = context.serviceContext,
                    conversationId = params.id,
                    limit = pageLimit,
                    cursor = cursor,
                    lastUpdatedAt = eventLastUpdatedAt,
                    isFirstConversationEverSynced = !isFirstConversationEverSynced
                )

                ConversationsType.Team -> repository.fetchTeamConversationPage(
                    serviceContext = context.serviceContext,
                    teamConversationId = params.id,
                    limit = pageLimit,
                    cursor = cursor,
                    lastUpdatedAt = eventLastUpdatedAt,
                    isFirstConversationEverSynced = !isFirstConversationEverSynced
                )
            }) {
                is SuccessResult -> {
                    val items = itemsResult.value
                    val validatedItems = items.items
                    // The running total is used only in log fields.
                    syncedItemsCount += validatedItems.size
                    AppLogger.logDebug("SyncConversationsUseCase: Fetched ${validatedItems.size} items") {
                        add("synced_items", syncedItemsCount)
                    }

                    nextCursor = items.cursor?.nextCursor
                    // A missing cursor counts as no more pages and ends the loop.
                    val hasMorePages = items.cursor?.hasMore ?: false

                    // The newest item time on this page becomes the next page's filter; an empty
                    // page yields null.
                    lastUpdatedAt = validatedItems.maxByOrNull { it.updatedAt }
                        ?.updatedAt
                        ?.let { InstantFormatter.parse(it) }

                    // On an initial load only the first page sets this: with next cursors "a",
                    // "b", null it stays "a". On later syncs every page overwrites it, so a final
                    // page without a next cursor leaves it null.
                    if (isInitialLoad && lastItemId == null || !isInitialLoad) {
                        lastItemId = items.cursor?.nextCursor
                    }

                    if (!isInitialLoad) {
                        // The launch is not awaited, so onInvoke can return before the pages are
                        // processed.
                        scope.launch {
                            SyncConversationsLambda(Success(itemsResult.value), dispatcher, context).run()
                        }
                    }

                    AppLogger.logDebug("SyncConversationsUseCase -> Finished loading conversation(${params.type}) page $page") {}

                    // continue in a do-while jumps to the true condition, so the next page is
                    // fetched.
                    if (hasMorePages) {
                        ++page
                        continue
                    }

                    // When no item id was captured nothing is saved, and the next run again starts
                    // as an initial load.
                    if (lastItemId != null) {
                        AppLogger.logDebug("SyncConversationsUseCase: lastUpdatedAt updated") {
                            add("request_started_at", requestStartedAt)
                            add("previous_last_updated_at", preSyncDataDeferred?.lastUpdatedAt)
                            add("last_item_id", lastItemId)
                        }
                        dataSource.addSyncData(
                            context = context.serviceContext,
                            syncData = SyncData(syncId = preSyncKey, lastUpdatedAt = requestStartedAt, lastItemId = lastItemId!!),
                        )
                    }

                    break
                }

                is Failure -> {
                    AppLogger.logWarning(
                        "SyncConversationsUseCase: Failed to sync items",
                        itemsResult.throwable
                    ) {
                        add("synced_items", syncedItemsCount)
                    }
                    return Failure(message = "SyncConversationsUseCase -> Failed to sync items")
                }
            }
        } while (true)

        // Reached only through the break after the last page.
        return SuccessResult(Unit)
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults.DEFAULT_LEVEL

    override val name: String
        get() = "SyncConversationsUseCase"

}
