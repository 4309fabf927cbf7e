/*
 * Fetches conversation pages for a phone number or conversation identifier until the server
 * reports no more, then records where the sync ended. The key built from the type looks up the
 * previous sync in SyncRepository. With none stored, paging follows the server's next-page token;
 * otherwise each request sends the newest updatedAt seen so far. The largest updatedAt and a
 * cursor are kept across pages and saved under the same key, so a later call resumes from them. A
 * failed page returns Failure at once.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.common.logger.Logger
import dt.SyncKey
import hp.RequestContext
import ko.CommunicationRepository
import kotlinx.coroutines.flow.firstOrNull
import kt.ConversationSyncKey
import kt.PhoneNumberSyncKey
import op.SyncResult
import qo.SyncRepository
import xn.ErrorResult
import xn.SuccessResult

internal suspend fun SyncConversationsUseCase(
    conversationSyncType: SyncConversationsUseCaseType,
    inputValue: String,
    syncRepository: SyncRepository,
    requestContext: RequestContext,
    conversationRepository: CommunicationRepository,
): SyncResult {
    // The same key is used to read the previous sync and to save the new one after paging.
    val syncKey: SyncKey =
        when (conversationSyncType) {
            SyncConversationsUseCaseType.BY_PHONE_NUMBER ->
                PhoneNumberSyncKey(
                    inputValue,
                )

            SyncConversationsUseCaseType.BY_CONVERSATION_IDENTIFIER ->
                ConversationSyncKey(
                    inputValue,
                )
        }

    val syncData =
        syncRepository.getLastSync(
            requestContext.value,
            syncKey,
        ).firstOrNull()
    // check if this is the first sync
    var youngestTimestamp: String? = syncData?.second
    var highestTimestamp: String? = null
    // With no stored sync the loop pages by token from the start; otherwise it pages by timestamp
    // and passes loading = true.
    val isFirstSync = (syncData == null)
    // pagination variables
    val limit = 400
    var nextPageToken: String? = null
    var secondaryPageToken: String? = null
    var pageNumber = 1
    var hasMore = false
    val loading = !isFirstSync
    do {
        Logger.info("Started loading conversation($conversationSyncType) page $pageNumber") {
            record("SYNC_REMOTE_JOB")
        }
        // make call to the conversation repository

        val contextStuff = if (isFirstSync) nextPageToken else null
        val ytStuff = if (isFirstSync) null else youngestTimestamp
        val resp =
            when (conversationSyncType) {
                SyncConversationsUseCaseType.BY_PHONE_NUMBER ->
                    conversationRepository.syncConversationsPage(
                        requestContextId = requestContext.value,
                        phoneNumber = inputValue,
                        limit = limit,
                        contextToken = contextStuff,
                        youngestTimestamp = ytStuff,
                        loading = loading,
                    )

                SyncConversationsUseCaseType.BY_CONVERSATION_IDENTIFIER ->
                    conversationRepository.syncConversationsPageByKey(
                        requestContextId = requestContext.value,
                        syncKey = inputValue,
                        limit = limit,
                        contextToken = contextStuff,
                        youngestTimestamp = ytStuff,
                        loading = loading,
                    )
            }

        when (resp) {
            is SuccessResult -> {
                nextPageToken = resp.value.pagination?.nextToken
                // on a first sync only the first cursor received is kept
                if (!isFirstSync || secondaryPageToken == null) {
                    // On later syncs each page overwrites it, so the final page's cursor is the
                    // one saved.
                    secondaryPageToken = resp.value.pagination?.cursor
                }
                // A missing pagination block counts as no more pages and ends the loop.
                hasMore = (resp.value.pagination?.hasMore) == true
                // An empty page sets this to null, which the next timestamp-paged request then
                // sends.
                youngestTimestamp = resp.value.data.maxByOrNull { it.updatedAt }?.updatedAt
                val yts = youngestTimestamp
                if (yts != null) {
                    // Timestamps compare as strings, and a null highest compares against an empty
                    // string, so pages with maxima "b" then "a" leave "b".
                    if (yts > (highestTimestamp ?: "")) {
                        highestTimestamp = yts
                    }
                }
            }

            is ErrorResult -> {
                Logger.logError("Failed syncing")
                // Returning here skips the save, so pages already loaded do not move the stored
                // sync point.
                return SyncResult.Failure
            }
        }
        Logger.info("Finished loading conversation($conversationSyncType) page $pageNumber") {
            record("SYNC_REMOTE_JOB")
        }
        pageNumber++
    } while (hasMore)
    // one last thing, if things were successful then we make
    // a final call to the sync repository update the sync date
    // make sure that the secondary page token is not null
    if (secondaryPageToken != null && highestTimestamp != null) {
        // If no page gave a cursor or a timestamp, this save is skipped and the stored sync point
        // stays as it was.
        syncRepository.addSyncData(
            requestContext.value,
            syncKey,
            highestTimestamp,
            secondaryPageToken,
        )
    }
    return SyncResult.Success
}
