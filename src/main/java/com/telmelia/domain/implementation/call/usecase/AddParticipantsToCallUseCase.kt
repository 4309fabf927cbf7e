package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.CallId
import unnamed.Participant7
import unnamed.RoomMessageParams
import unnamed.RoomParticipantId
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.createCallParticipant

/**
 * Adds the given destinations to the call in an existing room. On success it returns the mapped
 * participants.
 */
class AddParticipantsToCallUseCase(
  private val callRepository: VoiceRepositoryImpl,
) : CoroutineUseCase<RoomMessageParams, List<Participant7>> {

  override suspend fun onInvoke(
    useCaseContext: UseCaseContext,
    params: RoomMessageParams
  ): UseCaseResult<List<Participant7>> {
    // Positional destructuring binds by component order, so reordering the properties of
    // RoomMessageParams silently swaps these values.
    val (
      roomId,
      destinations,
      message
    ) = params

    // An empty destination list is logged as null rather than as an empty list.
    AppLogger.i("AddParticipantsUseCase -> adding participants") {
      add("roomId", roomId.value)
      add("participants", destinations.takeIf { it.isNotEmpty() })
    }

    // Only the first emission is read. An empty flow or a null room fails here, before any
    // participant is mapped or sent.
    val room = callRepository.observeRoom(useCaseContext.serviceContext, CallId(roomId.value)).firstOrNull() ?: run {
      AppLogger.e("AddParticipantsUseCase -> Could not find call to add participants to") {
        add("roomId", roomId.value)
      }
      return Failure(
        value = Unit,
        message = "AddParticipantsUseCase -> Could not find call to add participants to"
      )
    }

    // Mapped once so the metric, the repository call and the result all carry the same list.
    val callParticipants = destinations.map { it.createCallParticipant() }

    AppLogger.logEvent("call_participants_added", AnalyticsEvent.Type.EVENT) {
      add("call_participants", callParticipants)
      add("call", room)
      add("destinations", destinations)
      add("originating_phone_number", message)
    }

    // conversationId takes the requested roomId, while callId takes the id of the fetched room.
    // The request comes from this device's participant; its phone number id is that of its inbox
    // (null when the room holds none).
    return when (callRepository.addParticipants(
        serviceContext = useCaseContext.serviceContext,
        conversationId = roomId.value,
        participants = ArrayList(callParticipants),
        callId = room.id,
        fromParticipantId = room.myParticipantId,
        fromPhoneNumberId = room.participants[RoomParticipantId(room.myParticipantId)]?.inbox?.id
      )) {
      is Success -> {
        AppLogger.i("AddParticipantsUseCase -> Successfully added participants") {
          add("roomId", roomId.value)
          add("participants", callParticipants)
        }
        // Returns the locally mapped participants, not anything the repository produced.
        SuccessResult(callParticipants)
      }
      is Failure -> {
        // Logged at info, but the returned Failure carries WARNING.
        AppLogger.i("AddParticipantsUseCase -> Failed to add participants") {
          add("roomId", roomId.value)
          add("participants", callParticipants)
        }
        Failure(
          value = Unit,
          message = "AddParticipantsUseCase -> Failed to add participants",
          logLevel = LogLevel.WARNING
        )
      }
    }
  }

  override val name: String = "AddParticipantsToCallUseCase"

  override fun tags(): Set<String> = emptySet()

  override fun logAttributes(params: RoomMessageParams): Map<String, Any?> = emptyMap()
}
