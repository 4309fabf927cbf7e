/*
 * Applies one call-room socket update to the local room data source, inside a coroutine scope
 * supplied by the caller. It first marks the room as having received a socket message, then
 * branches on the message type. A full participant update builds and inserts a participant entity,
 * while the status, hold, mute and speaking messages each change one field for the participant's
 * id. A full update is dropped when the participant has no identifier, when the room has no stored
 * call, or when it would clear the user id of the call's own participant. When a forwardee via is
 * present, a tracked room refresh is launched in the scope.
 */
package com.telmelia.data.implementation.socket

import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import com.telmelia.network.api.model.response.call.RoomSocketMessageTypeResponse
import com.telmelia.network.api.model.socket.SocketEvent.Voice.CallRoomUpdate
import unnamed.AppLogger
import unnamed.CallId
import unnamed.CallParticipantEntity
import unnamed.CallParticipantRecordingInfo
import unnamed.ServiceContext
import unnamed.mapToCallState
import unnamed.mapToRecordingEntity

/**
 * The ServiceContext is fixed at construction and the CoroutineScope arrives at invoke, so
 * follow-up work is launched into the caller's scope.
 */
internal class RoomUpdateAction(
    private val event: CallRoomUpdate,
    private val processor: SocketEventBatchProcessor,
    private val context: ServiceContext,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = processor.roomDataSource
        val participant = event.participant
        // This runs before the type switch, so every message type marks the room as having
        // received a socket message, even an update that is later dropped.
        repository.updateHasReceivedSocketMessage(context, participant.roomId)
        val type = event.type
        when (type) {
            RoomSocketMessageTypeResponse.ParticipantUpdate -> {
                // A participant without an identifier yields null here, and the elvis branch below
                // only logs it.
                val participantEntity = participant.identifier?.let { identifier ->
                    val invitation =
                        participant.invitation?.let {
                            // The stored invitation keeps the payload's sender, type, message and
                            // via (the payload's callback numbers and timeout have no column).
                            CallParticipantRecordingInfo(
                                fromParticipantId = it.fromParticipantId,
                                type = it.type,
                                message = it.message,
                                via = it.via,
                            )
                        }
                    val recording =
                        participant.recording?.let { recording ->
                            recording.mapToRecordingEntity()
                        }
                    CallParticipantEntity(
                        id = participant.id,
                        roomId = participant.roomId,
                        identifier = identifier,
                        userId = participant.userId,
                        status = participant.status,
                        isMuted = participant.isMuted,
                        mutedBySelfHold = null,
                        onHold = participant.onHold,
                        onSelfHold = participant.onSelfHold,
                        isSpeaking = participant.isSpeaking,
                        removedAt = participant.removedAt,
                        invitation = invitation,
                        recording = recording,
                        forwardedVia = participant.forwardedVia,
                        forwardeeVia = participant.forwardeeVia,
                    )
                }
                participantEntity?.let {
                    // Takes the first emitted call; if the flow completes empty or emits null
                    // first, the whole action returns without inserting anything.
                    val activeCall = repository.observeCall(context, participant.roomId).firstOrNull()
                        ?: return
                    // Skip updates that would clear the userId of the call's owner
                    if (activeCall.mapToCallState().myParticipantId == participantEntity.id &&
                        participantEntity.userId == null
                    ) {
                        AppLogger.logError("VoiceRepository -> Socket update setting userId to null") {
                            put("room_id", participant.roomId)
                            tag("CALL_FLOW")
                        }
                        // Returning here also skips the forwarded-via refresh below.
                        return
                    }

                    // The entity carries mutedBySelfHold as null, since the payload has no value
                    // for it.
                    repository.insertParticipants(context, listOf(participantEntity))
                    if (participant.forwardeeVia != null) {
                        // The refresh is launched rather than awaited, so it may still be running
                        // when invoke returns, and it is traced as a child action of this update's
                        // context.
                        scope.launch {
                            Performance.trackAction(
                                ServiceContext(
                                    operation = Operation.Action,
                                    name = "RoomUpdate-ForwardedVia",
                                    parentContext = context,
                                ),
                            ) { trackingContext ->
                                processor.repository.refreshRoom(
                                    trackingContext,
                                    CallId(participant.roomId),
                                )
                            }
                        }
                    }
                } ?: AppLogger.logError(message = "VoiceRepository -> Could not add participant with null identifier") {
                    put("room_id", participant.roomId)
                    tag("CALL_FLOW")
                }
            }
            RoomSocketMessageTypeResponse.ParticipantStatus -> {
                // A missing status is stored as "failed", so a status message without a value
                // marks the participant failed.
                repository.updateParticipantsStatus(
                    context,
                    participant.status ?: "failed",
                    listOf(participant.id),
                )
            }

            RoomSocketMessageTypeResponse.ParticipantOnHold -> {
                // Null hold flags count as false, so a payload without them takes the participant
                // off hold.
                repository.updateParticipantsOnHold(
                    context,
                    listOf(participant.id),
                    participant.onHold == true,
                    participant.onSelfHold == true,
                )
            }

            RoomSocketMessageTypeResponse.ParticipantMuted -> {
                // As with hold, a null isMuted unmutes the participant.
                repository.updateParticipantMuted(
                    context,
                    participant.id,
                    muted = participant.isMuted == true,
                )
            }

            // A null isSpeaking is stored as not speaking.
            RoomSocketMessageTypeResponse.ParticipantSpeaking -> {
                repository.updateParticipantIsSpeaking(
                    context,
                    participant.id,
                    isSpeaking = participant.isSpeaking == true,
                )
            }
        }
    }
}
