package com.telmelia.voice

import com.telmelia.logging.performance.Performance
import unnamed.HoldCallState
import unnamed.TelecomConnectionAnswer
import unnamed.TelecomConnectionEvent
import unnamed.TelecomConnectionOnDisconnect
import unnamed.TelecomConnectionOnHold
import unnamed.TelecomConnectionOnStart

internal fun TwilioAndroidVoipProvider.handleTelecomConnectionEvent(event: TelecomConnectionEvent) =
  when (event) {
    is TelecomConnectionOnStart -> {
      showIncomingCallUi(
        callerId = event.callerId,
        callerName = event.callerName,
      )
      // A started connection shows the incoming call UI and also requests audio focus.
      telecomAudioController.updateAudioFocus(
        requestFocus = true,
      )
    }

    is TelecomConnectionAnswer -> {
      // Ends the performance trace keyed by traceKey once the call is answered.
      Performance.finish(event.traceKey)
    }

    is TelecomConnectionOnDisconnect -> {
      showIncomingCallUi(
        callerId = event.callerId,
        callerName = event.callerName,
      )
    }

    is TelecomConnectionOnHold -> {
      // Forwards the hold state to event bus subscribers.
      eventBus.emit(HoldCallState(event.holdState))
    }
  }
