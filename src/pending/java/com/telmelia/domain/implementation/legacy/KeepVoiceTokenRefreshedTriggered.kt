package com.telmelia.domain.implementation.legacy

import com.telmelia.feature.sync.SyncRemoteManager
import unnamed.ActionLambda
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
    AppLogger.logInfo("KeepVoiceTokenRefreshedProcess: Triggered") { ActionLambda(triggered, syncState, 5)() }
    syncManager.enqueueSyncPushTokenWorker()
    syncManager.enqueueSyncVoiceTokenWorker(false)
}
