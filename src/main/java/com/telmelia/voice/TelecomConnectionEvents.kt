package com.telmelia.voice

import com.telmelia.voice.telecom.AndroidTelecomManager
import unnamed.HoldCallState
import unnamed.IncomingCallFailed
import unnamed.OutgoingCallFailed
import unnamed.PendingCallInvite
import unnamed.TelecomConnectionEvents
import unnamed.TelecomConnectionOnHold
import unnamed.TelecomShowIncomingCallUi

/**
 * The provider's handler of what the telecom connections report (TelecomConnectionEventsQueue).
 */
internal fun TwilioAndroidVoipProvider.observeTelecomConnectionEvents(
  cache: VoiceStateHolder,
  telecomAudioController: AndroidTelecomManager,
): suspend (TelecomConnectionEvents) -> Unit = { event ->
  when (event) {
    is TelecomShowIncomingCallUi -> {
      showIncomingCallUi(event.serviceContext, event.callId)
    }

    is TelecomConnectionOnHold -> {
      // Forwards the hold state to event bus subscribers.
      eventBus.emit(HoldCallState(event.callId))
    }

    is IncomingCallFailed, is OutgoingCallFailed -> {
      // Telecom has no connection for this call (VoiceConnectionService.failedCalls), so its audio
      // goes through AudioSwitch, and an invite still pending gets the app's own incoming-call UI.
      telecomAudioController.startAudioSwitch(force = true)
      if (event is IncomingCallFailed && cache.statusChannel.getState(event.callId)?.callState is PendingCallInvite) {
        showIncomingCallUi(event.serviceContext, event.callId)
      }
    }
  }
}
