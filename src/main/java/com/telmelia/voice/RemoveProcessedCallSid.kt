/*
 * Removes a call id from TwilioVoiceImpl.processedCallSids after a one-minute delay.
 */
package com.telmelia.voice

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes

internal suspend fun removeProcessedCallSidAfterDelay(callId: String) {
  delay(1.minutes)

  TwilioVoiceImpl.processedCallSids.remove(callId)
}
