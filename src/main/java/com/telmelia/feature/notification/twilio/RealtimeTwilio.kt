package com.telmelia.feature.notification.twilio

import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.telmelia.voice.diagnostics.heartbeat.VoiceCallHeartbeatReporter
import unnamed.ActionStartEvent
import unnamed.AppLogger
import unnamed.CancelledCall
import unnamed.CancelledCallInviteEvent
import unnamed.PendingCallInvite
import unnamed.PendingIncomingState

/*
 * The call forms TwilioMessageListener uses (realtime part), forwarding to the program's own
 * logger, performance events and heartbeat reporter, and the provider's handling of a cancelled
 * invite, which stands nowhere in the tree.
 */

/** An info entry with [attributes] as its values. */
internal fun AppLogger.info(message: String, attributes: () -> Map<String, Any?>) =
    logInfo(message) { attributes().forEach { (key, value) -> put(key, value?.toString()) } }

/** An entry at [level] with [attributes] as its values (see [AppLogger.logError]). */
internal fun AppLogger.log(
    message: String,
    throwable: Throwable?,
    attributes: () -> Map<String, Any?>,
    level: LogLevel,
    reportFailures: Boolean,
) = logError(message, throwable, { attributes().forEach { (key, value) -> put(key, value?.toString()) } }, level, reportFailures)

/** Starts the action [event] names. */
internal fun Performance.start(event: ActionStartEvent) = emitStarted(event)

/** The heartbeat of call [sessionId] from the device [identity]. */
internal suspend fun VoiceCallHeartbeatReporter.report(sessionId: String, identity: String?) =
    report(callSid = sessionId, deviceId = identity.toString())

/**
 * The caller hung up before the invite was answered: a ringing invite is removed from the voice
 * state and announced as a cancelled call (which removes its incoming-call notification); a parked
 * one is dropped. An invite no longer ringing is left alone.
 */
internal fun TwilioAndroidVoipProvider.handleEvent(event: CancelledCallInviteEvent) {
    val callId = event.value.callSid
    if (cache.statusChannel.getState(callId)?.callState is PendingCallInvite) {
        removeCall(callId)
        eventBus.emit(CancelledCall(callId))
    } else if (cache.commandChannel.getState(callId) is PendingIncomingState) {
        cache.commandChannel.remove(callId)
    }
}
