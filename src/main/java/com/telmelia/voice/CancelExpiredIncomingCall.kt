/*
 * Cancels an incoming call left pending: after the given delay, if the status cache still holds
 * the call as a PendingCallInvite, it logs a warning and runs VoiceCallAction.
 */
package com.telmelia.voice

import kotlin.time.Duration
import kotlinx.coroutines.delay
import unnamed.AppLogger
import unnamed.PendingCallInvite
import unnamed.VoiceCallAction

internal suspend fun cancelExpiredIncomingCall(
  timeoutMillis: Duration,
  provider: TwilioAndroidVoipProvider,
  callId: String,
) {
  delay(timeoutMillis)
  // Any other state means the invite was already handled, so nothing happens.
  val hasPendingCall =
    provider.cache.statusChannel
      .findEntriesById()
      .any { it.key == callId && it.value.callState is PendingCallInvite }

  if (hasPendingCall) {
    AppLogger.logWarning(
      message = "VoiceProvider -> cancelling expired incoming call callId: $callId",
      block = { put("callId", callId) },
    )
    provider.runOnMainThread { VoiceCallAction(provider, callId, true).invoke() }
  }
}
