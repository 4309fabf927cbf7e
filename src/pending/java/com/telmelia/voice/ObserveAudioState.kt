package com.telmelia.voice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import unnamed.AppLogger

internal suspend fun TwilioAndroidVoipProvider.observeAudioState(roomId: String): Flow<TelecomAudioState?> {
  val callId = cache.findCallIdByRoomId(roomId)
  if (callId == null) {
    AppLogger.logError(
      message = "VoiceProvider -> observeAudioState - callId not found",
      telemetryContext = { mapOf("roomId" to roomId) },
    )
    // An unknown room yields a single null state instead of throwing.
    return flowOf(null)
  }

  return telecomAudioController.audioStateFlow(callId)
}
