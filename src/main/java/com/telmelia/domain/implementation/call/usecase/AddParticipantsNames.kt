package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.models.call.PhoneCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.CallId
import unnamed.Failure
import unnamed.Inbox
import unnamed.Participant7
import unnamed.RoomId
import unnamed.RoomParticipantId
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseResult

/*
 * Names that AddParticipantsToCallUseCase calls, over the build's classes.
 */

/** A step of the call flow as it is logged: the room, the participants it concerns and the client. */
class CallFlowEvent(
    val roomId: RoomId,
    val participants: List<Any?>? = null,
    val client: Client,
) {
    enum class Client { ANDROID }

    /** Writes the room, the participants and the client on [event], tagged CALL_FLOW. */
    fun writeTo(event: AnalyticsEvent) {
        event.add("roomId", roomId.value)
        event.add("participants", participants)
        event.add("client", client.name)
        event.tags.add("CALL_FLOW")
    }
}

/** Logs [message] at info level with the call-flow step [event] gives. */
internal fun AppLogger.i(message: String, event: () -> CallFlowEvent) =
    logInfo(message) { event().writeTo(this) }

/** Logs [message] at error level with the call-flow step [event] gives. */
internal fun AppLogger.e(message: String, event: () -> CallFlowEvent) =
    logError(message) { event().writeTo(this) }

/** Records the metric event [name] of [type] with the properties [properties] gives. */
internal fun AppLogger.sendMetricEvent(name: String, type: AnalyticsEvent.Type, properties: () -> Map<String, Any?>) =
    logEvent(name, type) { properties().forEach { (key, value) -> add(key, value) } }

/** The stored call of the room [roomId], again on each change. */
internal fun VoiceRepositoryImpl.observeRoom(serviceContext: ServiceContext, roomId: RoomId): Flow<PhoneCall?> =
    observeRoom(serviceContext, CallId(roomId.value))

/** The phone number a call is on: the inbox of this device's participant. */
class CallPhoneNumberInfo(val phoneNumber: Inbox?)

/** The phone number the call is on, or null when the call holds no participant for this device. */
internal val PhoneCall.phoneNumberInfo: CallPhoneNumberInfo?
    get() = participants[RoomParticipantId(myParticipantId)]?.let { CallPhoneNumberInfo(it.inbox) }

/**
 * Adds [destinations] to the call [roomId] of the conversation [conversationId], each with
 * [message], as this device's participant on the inbox [callerId].
 */
internal suspend fun VoiceRepositoryImpl.addParticipants(
    context: ServiceContext,
    conversationId: RoomId,
    message: String,
    destinations: List<Participant7>,
    roomId: CallId,
    callerId: String?,
): UseCaseResult<Unit?> {
    val room = observeRoom(context, roomId).firstOrNull()
        ?: return Failure(message = "No call ${roomId.value} to add participants to")
    return when (val result = addParticipants(context, roomId, conversationId.value, ArrayList(destinations),
        room.myParticipantId, callerId, message)) {
        is Success -> SuccessResult(result.value)
        is Failure -> result
    }
}
