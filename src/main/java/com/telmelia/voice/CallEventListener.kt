/*
 * Turns Twilio Voice call lifecycle callbacks into the provider's own call events. Each callback
 * maps the SDK Call back to the app's call id through the provider cache, gets that id's
 * CallRecord, logs a details block and emits a matching event on provider.eventBus. Connect
 * failure and disconnect take the record out with provider.removeCall. Connected, reconnecting and
 * reconnected read it from cache.statusChannel and leave it in place, while ringing also writes
 * back a raised ring count. Only the quality-warning event is sent from a coroutine on
 * provider.scope.
 */
package com.telmelia.voice

import com.telmelia.logging.logger.LogLevel
import com.twilio.voice.Call
import com.twilio.voice.CallException
import kotlinx.coroutines.launch
import unnamed.ActiveCall2
import unnamed.AppLogger
import unnamed.CallConnectFailure
import unnamed.CallDisconnected
import unnamed.CallExceptionLogLevel
import unnamed.CallRecord
import unnamed.PendingCallInvite
import unnamed.VoiceCallState
import unnamed.ConnectedCallState
import unnamed.Reconnected
import unnamed.ReconnectingState
import unnamed.RingingInfo

/**
 * Keeps no state of its own; every lookup, cache write and emit goes through the provider it is
 * given.
 */
internal class CallEventListener(
    private val provider: TwilioAndroidVoipProvider,
) : Call.Listener {

    override fun onCallQualityWarningsChanged(
        call: Call,
        currentWarnings: MutableSet<Call.CallQualityWarning>,
        previousWarnings: MutableSet<Call.CallQualityWarning>,
    ) {
        val callId = TwilioAndroidVoipProvider.findCallIdByCall(provider.cache, call)
        val callRecord = provider.findCall(callId)

        AppLogger.logWarning("VoiceProvider -> onCallQualityWarningsChanged callId: $callId") {
            put("details", """
            call sid: ${callRecord?.callState?.callSid}
            sessionId: $callId
            currentWarnings: ${currentWarnings.joinToString()}
            previousWarnings: ${previousWarnings.joinToString()}
            """.trimIndent())
        }

        // The warning above is logged even when no record matches, so warnings for an unknown call
        // are still recorded but produce no event.
        if (callRecord == null) return

        // Launched on provider.scope instead of being called inline, so this callback returns
        // without waiting for the emit.
        provider.scope.launch {
            provider.emitCallQualityWarningsChanged(
                callId = callId,
                callRecord = callRecord,
                currentWarnings = currentWarnings,
                previousWarnings = previousWarnings,
            )
        }
    }

    override fun onConnectFailure(call: Call, callException: CallException) {
        val callId = TwilioAndroidVoipProvider.findCallIdByCall(provider.cache, call)
        // removeCall both drops the record and returns it; the !! throws if no record exists for
        // the failed call, before anything is logged.
        val callRecord = provider.removeCall(callId)!!

        val message = "VoiceProvider -> onConnectFailure callId: $callId"
        // The log level is worked out from the exception by CallExceptionLogLevel rather than
        // fixed, so some connect failures may be logged less severely than others.
        val level: LogLevel = CallExceptionLogLevel.of(callException)
        AppLogger.log(
            message,
            callException,
            {
                put("details", """
                call sid: ${callRecord.callState?.callSid}
                callId: $callId 
                roomId: ${callRecord.roomId}
                error code: ${callException.errorCode}
                exception: ${callException.explanation}
                """.trimIndent())
            },
            level,
        )

        provider.eventBus.emit(
            CallConnectFailure(
                callId = callId,
                roomId = callRecord.roomId,
                callException = callException,
            )
        )
    }

    override fun onConnected(call: Call) {
        val voiceCache = provider.cache
        val callId = TwilioAndroidVoipProvider.findCallIdByCall(voiceCache, call)
        // Reads the record without removing it; the cast fails if no CallRecord is stored under
        // this id.
        val callRecord = voiceCache.statusChannel.getStateValue(callId) as CallRecord

        AppLogger.logInfo("VoiceProvider -> onConnected callId: $callId") {
                put("details", """
                call sid: ${callRecord.callState?.callSid}
                callId: $callId 
                roomId: ${callRecord.roomId}
                callStatus: ${callRecord.callState?.javaClass?.simpleName}
                """.trimIndent())
        }

        // Only the ids are sent; the stored record's call state is not changed here.
        val connectedCallState = ConnectedCallState(
            callId = callId,
            roomId = callRecord.roomId
        )

        provider.eventBus.emit(connectedCallState)
    }

    override fun onDisconnected(call: Call, callException: CallException?) {
        val callId = TwilioAndroidVoipProvider.findCallIdByCall(provider.cache, call)
        val callRecord = provider.removeCall(callId)!!
        // The cast expects the record to have reached ActiveCall2; a record still holding a
        // PendingCallInvite makes this throw, after the record was already removed.
        val activeCall = callRecord.callState as ActiveCall2

        AppLogger.logInfo("VoiceProvider -> onDisconnected callId: $callId") {
            put("details", """
                call sid: ${callRecord.callState?.callSid}
                callId: $callId 
                roomId: ${callRecord.roomId}
                error code: ${callException?.errorCode}
                exception: ${callException?.explanation}
            """.trimIndent())
        }

        // callException may be null here, and disconnectedLocally passes on the flag stored on the
        // active call state.
        val callEvent = CallDisconnected(
            callId = callId,
            roomId = callRecord.roomId,
            callException = callException,
            disconnectedLocally = activeCall.disconnectedLocal
        )

        provider.eventBus.emit(callEvent)
    }

    override fun onReconnected(call: Call) {
        val cache = provider.cache
        val callId = TwilioAndroidVoipProvider.findCallIdByCall(cache, call)
        val callRecord = cache.statusChannel.getStateValue(callId) as CallRecord

        AppLogger.logInfo("VoiceProvider -> onReconnected callId: $callId") {
            put("details", """
                call sid: ${callRecord.callState?.callSid}
                callId: $callId 
                roomId: ${callRecord.roomId}
                callStatus: ${callRecord.callState?.javaClass?.simpleName}
            """.trimIndent())
        }

        val event = Reconnected(
            callId = callId,
            roomId = callRecord.roomId
        )

        provider.eventBus.emit(event)
    }

    override fun onReconnecting(call: Call, callException: CallException) {
        val cache = provider.cache
        val callId = TwilioAndroidVoipProvider.findCallIdByCall(cache, call)
        val callRecord = cache.statusChannel.getStateValue(callId) as CallRecord

        // Logged as a warning with the exception attached, unlike the info-level connect and
        // reconnect logs.
        AppLogger.logWarning("VoiceProvider -> onReconnecting callId: $callId", throwable = callException) {
            put("details", """
                call sid: ${callRecord.callState?.callSid}
                callId: $callId 
                roomId: ${callRecord.roomId}
                error code: ${callException.errorCode}
                exception: ${callException.explanation}
            """.trimIndent())
        }

        val event = ReconnectingState(
            callId = callId,
            roomId = callRecord.roomId,
            callException = callException
        )

        provider.eventBus.emit(event)
    }

    override fun onRinging(call: Call) {
        val voiceCache = provider.cache
        val id = TwilioAndroidVoipProvider.findCallIdByCall(voiceCache, call)

        AppLogger.logInfo("VoiceProvider -> onRinging callId: $id") {
            put("callId", id)
        }

        // Unlike the other callbacks, a missing record ends this one quietly after the log, with
        // no cache write or event.
        val callRecord = provider.findCall(id) ?: return

        // update ring count for the call
        voiceCache.statusChannel.putState(
            key = id,
            state = callRecord.copy(ringCount = callRecord.ringCount + 1)
        )

        // Sent after the ring count is written, so the cache already holds the new count; for
        // example, a record at ringCount 0 is stored again with 1.
        provider.eventBus.emit(RingingInfo(callId = id, roomId = callRecord.roomId))
    }
}

/** The Twilio call sid of a record's call: the live call's, or the pending invite's. */
internal val VoiceCallState.callSid: String?
    get() = when (this) {
        is ActiveCall2 -> call.call.sid
        is PendingCallInvite -> callInvite.callSid.value
    }
