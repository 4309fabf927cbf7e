package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppLogger
import unnamed.ServiceContext
import unnamed.mapToRecordingEntity

/**
 * Members of SocketEventBatchProcessor that wait on handlers not in the build yet: the voice route
 * (VoiceSocketHandler, RoomUpdateAction: the room update event and the call participant store),
 * with its collector of processEvents, which goes back after the contact suggestion collector once
 * the route is in. (The contact suggestion route is in the class.)
 */
object SocketEventBatchProcessorPending {
    fun SocketEventBatchProcessor.addPendingCollectors(events: SharedFlow<Any?>) {
        activeJobs.add(
            events.filterIsInstance<SocketEvent.Voice>().onEach { routeVoiceEventSafely(it, this) }.launchIn(scope)
        )
    }

    fun SocketEventBatchProcessor.processVoiceSocketEvent(event: SocketEvent.Voice) = when (event) {
        is SocketEvent.Voice.CallRoomUpdate -> addHandler(VoiceSocketHandler(this, event, index = 0))

        is SocketEvent.Voice.RecordingUpdate -> addHandler(VoiceSocketHandler(this, event, index = 1))
    }

    /**
     * Both writes run in sequence in the caller's coroutine. If the room update throws, the
     * participant's recording state is not written.
     */
    suspend fun SocketEventBatchProcessor.handleRecordingUpdate(accountId: ServiceContext, recordingUpdate: SocketEvent.Voice.RecordingUpdate) {
        roomDataSource.updateHasReceivedRecordingSocketMessage(accountId, callId = recordingUpdate.roomId)

        roomDataSource.updateParticipantRecording(
            accountId,
            participantId = recordingUpdate.participantId,
            recording = recordingUpdate.recording.mapToRecordingEntity(),
        )
    }
}
