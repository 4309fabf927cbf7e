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
 * Members of SocketEventBatchProcessor that wait on handlers not in the build yet: the contact
 * suggestion route (ContactSuggestionSocketHandler: the suggestion's stored form and status) and
 * the voice route (VoiceSocketHandler, RoomUpdateAction), with their two collectors of
 * processEvents, which go back after the Communication collector once these routes are in.
 */
object SocketEventBatchProcessorPending {
    fun SocketEventBatchProcessor.addPendingCollectors(events: SharedFlow<Any?>) {
        activeJobs.add(
            events.filterIsInstance<SocketEvent.ContactSuggestion>().onEach {
                routeContactSuggestionEventSafely(it, this)
            }.launchIn(scope)
        )
        activeJobs.add(
            events.filterIsInstance<SocketEvent.Voice>().onEach { routeVoiceEventSafely(it, this) }.launchIn(scope)
        )
    }

    /**
     * Deleted and error suggestion events queue no handler and are only logged.
     */
    fun SocketEventBatchProcessor.processContactSuggestionSocketEvent(event: SocketEvent.ContactSuggestion) = when (event) {
        is SocketEvent.ContactSuggestion.ContactSuggestionCreated -> addHandler(
            ContactSuggestionSocketHandler(this, event, index = 0)
        )

        is SocketEvent.ContactSuggestion.ContactSuggestionUpdated -> addHandler(
            ContactSuggestionSocketHandler(this, event, index = 1)
        )

        is SocketEvent.ContactSuggestion.ContactSuggestionDeleted, is SocketEvent.ContactSuggestion.ContactSuggestionUpdatedError -> {
            AppLogger.logInfo(
                message = "SocketEventBatchProcessor -> Ignored deleted/error contact " +
                    "suggestion socket event",
            )
        }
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
