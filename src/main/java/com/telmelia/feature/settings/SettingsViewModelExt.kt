/*
 * Queues background sync work for conversations across phone numbers and direct numbers, reading
 * one emission from each source flow. It first sets a shared boolean state to true. Then, for each
 * phone number, it enqueues a conversations sync and pages through that number's conversations,
 * enqueueing an activities sync for each one. It then does the same for each direct number found
 * in the memberships.
 */
package com.telmelia.feature.settings

import com.telmelia.feature.sync.SyncWorkScheduler
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.AnalyticsTracker
import unnamed.FeatureFlags
import unnamed.ObserveFilteredPhoneNumberConversationsUseCase
import unnamed.ObserveTeamConversationsUseCase
import unnamed.PageParams
import unnamed.PagingParams
import unnamed.PhoneNumberConversationsParams
import unnamed.StateHolder
import unnamed.observe

internal suspend fun syncAllConversationsData(
    featureFlags: FeatureFlags,
    analyticsTracker: AnalyticsTracker,
    syncWorkScheduler: SyncWorkScheduler,
    phoneConversations: ObserveFilteredPhoneNumberConversationsUseCase,
    teamConversations: ObserveTeamConversationsUseCase
) {
    StateHolder.booleanState.update { true }
    AppLogger.d("SettingsViewModel -> Start")
    // Sync all phone conversations activities
    val phoneNumbers = featureFlags.observe().firstOrNull()
    phoneNumbers?.forEach { (phoneNumberItem, _) ->
        AppLogger.d("SettingsViewModel -> Syncing conversations for phone number ${phoneNumberItem.details.phoneNumber.number}")
        syncWorkScheduler.enqueueSyncSelectedPhoneNumberConversationsWorker(phoneNumberItem.details.id)
    }
    // Conversation syncs for every phone number are queued before any activity paging starts, so
    // the slower paging loop below does not hold them back.
    phoneNumbers?.forEach { (phoneNumberItem, _) ->
        AppLogger.d("SettingsViewModel -> Syncing activities for phone number ${phoneNumberItem.details.phoneNumber.number}")
        // Example: with 450 conversations, pages 0, 1 and 2 use offsets 0, 200 and 400 and return
        // 200, 200 and 50 items. Page 3 at offset 600 returns empty, which ends the loop. So there
        // is always one extra query past the last item.
        var page = 0
        do {
            val phoneConversationsList = phoneConversations.observeWithRetry(
                PhoneNumberConversationsParams(
                    phoneNumberItem.details.id,
                    PagingParams(
                        limit = 200,
                        offset = 200 * page
                    )
                ),
                null
            ).firstOrNull()
            AppLogger.d("SettingsViewModel -> Syncing page $page with ${phoneConversationsList?.size} phone conversations")
            phoneConversationsList?.forEach {
                syncWorkScheduler.enqueueSyncConversationActivitiesWorker(it.id)
            }
            page++
        } while (!phoneConversationsList.isNullOrEmpty())
    }

    // Sync all direct conversations activities
    val memberships = analyticsTracker.observe().firstOrNull()
    memberships?.forEach {
        // Entries with no membership or no directNumberId are skipped here.
        it.membership?.directNumberId?.let { directNumber ->
            AppLogger.d("SettingsViewModel -> Syncing conversations for direct number $directNumber")
            syncWorkScheduler.enqueueSyncTeamsConversationsWorker(directNumber)
        }
    }
    memberships?.forEach {
        val directNumber = it.membership?.directNumberId
        // This log runs even for a null directNumber. Only non-null numbers are paged below, using
        // the same 200-item offset loop as the phone numbers.
        AppLogger.d("SettingsViewModel -> Syncing activities for direct number $directNumber")
        if (directNumber != null) {
            var page = 0
            do {
                val teamConversationsList = teamConversations.observeWithRetry(
                    PageParams(
                        teamId = directNumber,
                        limit = 200,
                        offset = 200 * page
                    ),
                    null
                ).firstOrNull()
                AppLogger.d("SettingsViewModel -> Syncing page $page with ${teamConversationsList?.size} direct conversations")
                teamConversationsList?.forEach {
                    syncWorkScheduler.enqueueSyncConversationActivitiesWorker(it.id)
                }
                page++
            } while (!teamConversationsList.isNullOrEmpty())
        }
    }
}
