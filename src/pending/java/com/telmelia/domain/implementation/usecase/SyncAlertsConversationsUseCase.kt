/*
 * Fetches the alerts that have no synced conversation activity for one request context and page,
 * then hands the conversations they reference to the sync manager. The first function's nullable
 * list is the input the second accepts.
 */
package com.telmelia.domain.implementation.usecase

import alert.Alert
import alert.ConversationAlert
import com.telmelia.feature.sync.SyncRemoteManager
import kotlinx.coroutines.flow.n
import paging.PagingParams
import repository.AccountRepository
import sync.SyncRequestContext

internal suspend fun syncAlertsConversationsLabelFlow(
    repository: AccountRepository,
    syncContext: SyncRequestContext,
    pagingParams: PagingParams
): List<Alert>? =
    repository.observeListWithoutSyncedConversationActivity(
        syncContext.serviceRequestContext,
        pagingParams
    ).n()

// Only conversation alerts that carry a conversation id are handed to the sync manager.
internal suspend fun syncAlertsConversationsHandle(alerts: List<Alert>?, repository: SyncRemoteManager) {
    // A null list does nothing. Alerts that share a conversation id each trigger their own
    // syncConversation call.
    alerts?.forEach { alert ->
        if (alert is ConversationAlert) {
            alert.conversationId?.let { repository.syncConversation(it) }
        }
    }
}
