package com.telmelia.voice

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes

internal suspend fun removeCallAfterTimeout(provider: TwilioAndroidVoipProvider, callId: String) {
  // The command entry stays for 30 minutes. If this coroutine is cancelled, it is never removed.
  delay(30.minutes)

  provider.cache.commandChannel.remove(callId)
}
