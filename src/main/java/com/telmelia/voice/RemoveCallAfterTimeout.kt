/*
 * Removes a call's command-channel entry from the cache after a thirty-minute delay.
 */
package com.telmelia.voice

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes

internal suspend fun removeCallAfterTimeout(cache: VoiceStateHolder, callId: String) {
  delay(30.minutes)

  cache.commandChannel.remove(callId)
}
