/*
 * Publishes a call's current and previous quality warnings on the provider's event bus, with its
 * room id.
 */
package com.telmelia.voice

import com.twilio.voice.Call
import unnamed.CallQualityWarningsChangedEvent
import unnamed.CallRecord

internal fun TwilioAndroidVoipProvider.emitCallQualityWarningsChanged(
  callId: String,
  callRecord: CallRecord,
  currentWarnings: Set<Call.CallQualityWarning?>,
  previousWarnings: Set<Call.CallQualityWarning?>,
) {
  eventBus.emit(
    CallQualityWarningsChangedEvent(
      callId = callId,
      roomId = callRecord.roomId,
      currentWarnings = currentWarnings.map { it?.name }.toSet(),
      previousWarnings = previousWarnings.map { it?.name }.toSet(),
    ),
  )
}
