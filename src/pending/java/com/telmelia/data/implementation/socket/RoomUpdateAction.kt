package com.telmelia.data.implementation.socket

import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

import unnamed.AppLogger
import unnamed.CallFlowConfigurer
import unnamed.CallParticipantDB
import unnamed.CallRoomUpdate
import unnamed.PresenceBadge
import unnamed.RoomId
import unnamed.ServiceContext

/**
 * Applies one room update from the socket. It takes a scope so a follow-up room refresh can be
 * launched without making this call wait for it.
 */
internal class RoomUpdateAction(
    private val event: CallRoomUpdate,
    private val processor: SocketEventBatchProcessor,
    private val context: ServiceContext,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = processor.roomDataSource
        val participant = event.participant
        // This runs before the type switch, so the room is marked even when an ADDED update is
        // dropped further down.
        repository.updateHasReceivedSocketMessage(context, participant.roomId)
        val type = event.type
        when (type) {
            CallRoomUpdate.Type.ADDED -> {
                // A participant with no identifier gives a null entity. It is then logged by the
                // elvis branch below and never inserted.
                val participantEntity = participant.identifier?.let { identifier ->
                    val invitation =
                        participant.invitation?.let {
                            // Only the sender id is known from the socket payload, so the callback
                            // numbers and timeout stay null.
                            CallParticipantDB.Invitation(
                                fromParticipantId = it.fromParticipantId,
                                fromCallbackNumber = null,
                                toCallbackNumber = null,
                                noAnswerTimeout = null,
                            )
                        }
                    val recording =
                        participant.recording?.let { recording ->
                            PresenceBadge.mapRecording(
                                recording = recording,
                            )
                        }
                    CallParticipantDB(
                        id = participant.id,
                        roomId = participant.roomId,
                        identifier = identifier,
                        userId = participant.userId,
                        status = participant.status,
                        isMuted = participant.isMuted,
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
                    // If no call is stored for this room, the update is dropped without logging,
                    // because the return ends invoke.
                    val activeCall = repository.observeCall(context, participant.roomId).firstOrNull()
                        ?: return
                    // Skip updates that would clear the userId of the call's owner
                    if (PresenceBadge.mapToCallState(activeCall).owner == participantEntity.id &&
                        participantEntity.userId == null
                    ) {
                        AppLogger.logError(
                            "VoiceRepository -> Socket update setting userId to null",
                            data = CallFlowConfigurer(event, 1),
                        )
                        return
                    }

                    repository.insertParticipants(context, listOf(participantEntity))
                    // A forwarded participant triggers a full room refresh. It runs in its own
                    // coroutine, tracked under this context, so invoke returns before the refresh
                    // finishes.
                    if (participant.forwardeeVia != null) {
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
                                    RoomId(participant.roomId),
                                )
                            }
                        }
                    }
                } ?: AppLogger.logError(
                    message = "VoiceRepository -> Could not add participant with null identifier",
                    data = CallFlowConfigurer(event, 0),
                )
            }
            CallRoomUpdate.Type.CANCELED -> {
                // A cancel event without a status is stored as "failed".
                repository.updateParticipantsStatus(
                    context,
                    participant.status ?: "failed",
                    listOf(participant.id),
                )
            }

            CallRoomUpdate.Type.ON_HOLD_CHANGE -> {
                // Missing hold flags are stored as false, not left unchanged.
                repository.updateParticipantsOnHold(
                    context,
                    listOf(participant.id),
                    participant.onHold == true,
                    participant.onSelfHold == true,
                )
            }

            CallRoomUpdate.Type.MUTE_CHANGE -> {
                // A null isMuted is stored as false.
                repository.updateParticipantMuted(
                    context,
                    participant.id,
                    isMuted = participant.isMuted == true,
                )
            }

            CallRoomUpdate.Type.SPEAKING_CHANGE -> {
                repository.updateParticipantIsSpeaking(
                    context,
                    participant.id,
                    isSpeaking = participant.isSpeaking == true,
                )
            }
        }
    }
}
