/*
 * Adds a list of destinations to an existing call room and returns the participants it built for
 * them. onInvoke unpacks the params and reads the room once from the repository's room flow. It
 * then turns each destination into a call participant, sends a metric, and asks the repository to
 * add them. The repository's result becomes this use case's own success or failure. If the room is
 * missing, the method stops before it builds participants or sends the metric.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.CallParticipant
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import com.telmelia.domain.implementation.call.usecase.UseCaseLogConfig as LogConfig
import unnamed.UseCaseResult as Result
import unnamed.RoomMessageParams
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.createCallParticipant

class AddParticipantsToCallUseCase(
  private val callRepository: VoiceRepositoryImpl,
) : CoroutineUseCase<RoomMessageParams, List<CallParticipant>> {

  override suspend fun onInvoke(
    useCaseContext: UseCaseContext,
    params: RoomMessageParams
  ): Result<List<CallParticipant>> {
    // Destructuring follows the component order of RoomMessageParams, so reordering that type's
    // properties would silently swap roomId, destinations and message here.
    val (
      roomId,
      destinations,
      message
    ) = params

    // An empty destination list is logged as a null participants value rather than an empty list.
    AppLogger.i("AddParticipantsUseCase -> adding participants", event = {
      CallFlowEvent(
        roomId = roomId,
        participants = destinations.takeIf { it.isNotEmpty() },
        client = CallFlowEvent.Client.ANDROID,
      )
    })

    // Only the first emission is read. If the flow completes without emitting, or emits null, the
    // use case fails with Unit and never calls addParticipants.
    val room = callRepository.observeRoom(useCaseContext.serviceContext, roomId).firstOrNull() ?: run {
      AppLogger.e("AddParticipantsUseCase -> Could not find call to add participants to", event = {
        CallFlowEvent(
          roomId = roomId,
          client = CallFlowEvent.Client.ANDROID,
        )
      })
      return Failure(
        value = Unit,
        message = "AddParticipantsUseCase -> Could not find call to add participants to"
      )
    }

    val callParticipants = destinations.map { it.createCallParticipant() }

    AppLogger.sendMetricEvent("call_participants_added", AnalyticsEvent.Type.EVENT) {
      mapOf(
        "call_participants" to callParticipants,
        "call" to room,
        "destinations" to destinations,
        "originating_phone_number" to message
      )
    }

    // The requested roomId is passed as the conversation id, while the looked-up room's own id
    // goes in as roomId. callerId is null when the room has no phone number info or no phone
    // number.
    return when (callRepository.addParticipants(
        context = useCaseContext.serviceContext,
        conversationId = roomId,
        message = message,
        destinations = callParticipants,
        roomId = room.id,
        callerId = room.phoneNumberInfo?.phoneNumber?.id
      )) {
      is SuccessResult -> {
        AppLogger.i("AddParticipantsUseCase -> Successfully added participants", event = {
          CallFlowEvent(
            roomId = roomId,
            participants = callParticipants,
            client = CallFlowEvent.Client.ANDROID,
          )
        })
        // Returns the locally built participant list; nothing from the repository's success value
        // is passed back.
        SuccessResult(callParticipants)
      }
      is Failure -> {
        AppLogger.i("AddParticipantsUseCase -> Failed to add participants", event = {
          CallFlowEvent(
            roomId = roomId,
            participants = callParticipants,
            client = CallFlowEvent.Client.ANDROID,
          )
        })
        // A repository failure becomes a WARNING-level failure with a fixed message, and the
        // repository's own failure detail is dropped.
        Failure(
          value = Unit,
          message = "AddParticipantsUseCase -> Failed to add participants",
          logLevel = LogLevel.WARNING
        )
      }
    }
  }

  override val logLevel: LogLevel get() = LogConfig.Default.level

  override val name: String = "AddParticipantsToCallUseCase"

  override fun tags(): Set<String> = emptySet()

  override fun logAttributes(params: RoomMessageParams): Map<String, Any?> = emptyMap()
}
