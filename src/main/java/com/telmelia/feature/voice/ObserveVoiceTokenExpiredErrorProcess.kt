/*
 * Watches voice events for connect failures with authentication error codes and, on those, has the
 * sync manager enqueue a forced voice-token refresh. observeVoiceTokenExpiredErrorHandler captures
 * the sync manager and returns a lambda that runs this check on each event; every other event type
 * is ignored.
 */
package com.telmelia.feature.voice

import com.telmelia.feature.sync.SyncRemoteManager
import com.twilio.voice.CallException
import unnamed.AppLogger
import unnamed.CallConnectFailure
import unnamed.LabelProvider

internal suspend fun observeVoiceTokenExpiredError(
    event: LabelProvider?,
    syncManager: SyncRemoteManager
) {
        when (event) {
            is CallConnectFailure -> {
                AppLogger.logWarning(
                    "ObserveVoiceTokenExpiredErrorProcess -> onConnectFailure callId: ${event.callId}",
                    event.callException,
                    { event.toString() }
                )
                // Every connect failure has already been logged as a warning at this point; the
                // error code read from its exception decides whether anything more happens.
                val callException = event.callException as CallException
                // Twilio authentication error codes that call for a fresh voice token
                when (callException.errorCode) {
                    // Only these two codes enqueue the refresh; any other code leaves the failure
                    // logged and nothing more.
                    31201,
                    20104 -> {
                        AppLogger.logError(
                            "VoiceTokenExpiredErrorObserver -> Force refresh voice token on twilio call authentication error. ${callException.message}",
                            block = { callException.toString() }
                        )
                        // Enqueues with forceRefresh set; each matching failure enqueues again,
                        // since nothing here checks for a refresh already pending.
                        syncManager.enqueueSyncVoiceTokenWorker(forceRefresh = true)
                    }
                }
            }

            else -> Unit
    }
}

/** The handler ObserveVoiceTokenExpiredErrorProcess runs on every voice event. */
fun observeVoiceTokenExpiredErrorHandler(syncManager: SyncRemoteManager): suspend (LabelProvider?) -> Unit =
    { event -> observeVoiceTokenExpiredError(event, syncManager) }
