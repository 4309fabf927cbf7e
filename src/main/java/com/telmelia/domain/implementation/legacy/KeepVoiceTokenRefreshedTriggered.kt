package com.telmelia.domain.implementation.legacy

import com.telmelia.feature.sync.SyncRemoteManager
import unnamed.AppLogger
import unnamed.ResultItem

/**
 * Logs the voice-token refresh trigger and enqueues the push-token and voice-token sync workers.
 */
internal fun keepVoiceTokenRefreshedTriggered(
    triggered: Boolean,
    syncState: ResultItem?,
    syncManager: SyncRemoteManager,
) {
    // The trigger flag and sync state appear only in the log details. Both workers are enqueued
    // whatever their values.
    AppLogger.logInfo("KeepVoiceTokenRefreshedProcess: Triggered") {
        tags.addAll(setOf("CALL_FLOW", "SYNC_REMOTE_JOB", "CALL_TOKEN"))
        put("isAuthenticated", triggered.toString())
        // Every attribute is written even when syncState is null: "null", and an empty updatedAt.
        put("subscriptionId", syncState?.id?.let { "SubscriptionId(value=$it)" } ?: "null")
        put("subscriptionOrgId", syncState?.orgId.toString())
        put("subscriptionReviewStatus", syncState?.reviewStatus.toString())
        put("subscriptionTrial", syncState?.trial.toString())
        put("subscriptionUpdatedAt", syncState?.updatedAt.orEmpty())
    }
    syncManager.enqueueSyncPushTokenWorker()
    syncManager.enqueueSyncVoiceTokenWorker(false)
}
