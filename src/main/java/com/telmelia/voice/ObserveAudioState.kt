/*
 * Returns the telecom audio-state flow for the call bound to a room id.
 */
package com.telmelia.voice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import unnamed.AppLogger
import unnamed.AudioState3

internal suspend fun TwilioAndroidVoipProvider.observeAudioState(roomId: String): Flow<AudioState3?> {
  val callId = findCallIdByRoomId(cache, roomId)
  if (callId == null) {
    AppLogger.logError(
      message = "VoiceProvider -> observeAudioState - callId not found",
      block = { put("roomId", roomId) },
    )
    // An unknown room yields a one-value flow of null rather than failing.
    return flowOf(null)
  }

  return telecomAudioController.observeAudioState(callId)
}
