/*
 * Handles Twilio Voice SDK callbacks for incoming and cancelled call invites. Each callback ends
 * the trace held in loggingContext, logs the call SID with the identity, and starts a heartbeat
 * report on the supervisor scope without waiting for it. Both paths then cast the controller to
 * TwilioVoipProvider and pass work to its main thread. An invite opens a new DisplayIncomingCall
 * trace and runs an IncomingCallHandler, while a cancellation hands the provider a
 * CancelledCallInviteEvent.
 */
package com.telmelia.feature.notification.twilio

import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance
import com.telmelia.voice.IncomingCallHandler
import com.telmelia.voice.TwilioVoipProvider
import com.telmelia.voice.diagnostics.heartbeat.VoiceCallHeartbeatReporter
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CancelledCallInviteEvent
import unnamed.ServiceContext
import unnamed.ActionStartEvent as StartedEvent
import unnamed.SupervisorCoroutineScope
import unnamed.VoipProvider as VoiceController
import unnamed.callExceptionLevel

internal class TwilioMessageListener(
    private val loggingContext: ServiceContext,
    private val voiceController: VoiceController,
    private val heartbeatMonitor: VoiceCallHeartbeatReporter,
    private val identity: String?,
    private val scope: SupervisorCoroutineScope,
) : MessageListener {
    override fun onCallInvite(callInvite: CallInvite) {
        // Both callbacks finish the same loggingContext, so whichever callback arrives first ends
        // that trace.
        Performance.finish(loggingContext)
        // This context goes into IncomingCallHandler, so the trace started below stays open until
        // the handler ends it.
        val incomingCallContext = ServiceContext(Operation.Action, "DisplayIncomingCall")
        Performance.start(StartedEvent(incomingCallContext))
        AppLogger.info(
            "TwilioMessageListener -> onCallInvite",
            attributes = { mapOf("callSid" to callInvite.callSid, "identity" to identity) },
        )
        // Report the invite to the call heartbeat in the background.
        scope.launch {
            heartbeatMonitor.report(sessionId = callInvite.callSid, identity = identity)
        }
        // The cast throws ClassCastException if the controller is any other VoipProvider
        // implementation.
        val provider = voiceController as TwilioVoipProvider
        provider.runOnMainThread(
            IncomingCallHandler(
                callInvite,
                provider,
                incomingCallContext,
                // Time-to-live of the incoming call event.
                90.toDuration(DurationUnit.SECONDS),
            )
        )
    }

    override fun onCancelledCallInvite(cancelledCallInvite: CancelledCallInvite, callException: CallException?) {
        Performance.finish(loggingContext)
        // With a null callException, the message shows "null" for both code and message, and the
        // level comes from callExceptionLevel on the null receiver.
        AppLogger.log(
            "TwilioMessageListener -> onCancelledCallInvite with error code=${callException?.errorCode} and message=${callException?.message}",
            callException,
            {
                mapOf(
                    "callSid" to cancelledCallInvite.callSid,
                    "errorCode" to callException?.errorCode,
                    "identity" to identity,
                )
            },
            callException.callExceptionLevel(),
            true,
        )
        // Report the cancelled invite to the call heartbeat in the background.
        scope.launch {
            heartbeatMonitor.report(sessionId = cancelledCallInvite.callSid, identity = identity)
        }
        val event = CancelledCallInviteEvent(cancelledCallInvite, callException)
        val provider = voiceController as TwilioVoipProvider
        // handleEvent runs inside the posted lambda, so the event is handled on the main thread.
        provider.runOnMainThread { provider.handleEvent(event) }
    }
}
