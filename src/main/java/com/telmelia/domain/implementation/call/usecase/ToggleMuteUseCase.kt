/*
 * Sets the user's mute state for a call, either as a plain toggle or as part of holding and
 * resuming. For a plain toggle the call comes from the focused-call stream. For a self-hold event
 * it comes from the repository's stream for that room. The new state is applied locally through
 * the voice provider on the main thread. It is then sent to the backend through the repository,
 * and that outcome becomes the use case's result.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.call.PhoneCall
import com.telmelia.voice.TwilioAndroidVoipProvider
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.BySelfHold
import unnamed.CallId
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.ObserveFocusedCallUseCase
import unnamed.SelfHoldEvent
import unnamed.SelfHoldNone
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox
import unnamed.VoiceCallAction
import unnamed.VoipProvider

class ToggleMuteUseCase(
    private val callSource: ObserveFocusedCallUseCase,
    private val repository: VoiceRepositoryImpl,
    private val voice: VoipProvider
) : CoroutineUseCase<ValueBox<SelfHoldEvent>, Unit> {
    override val name: String
        get() = "ToggleMuteUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    override fun logAttributes(params: ValueBox<SelfHoldEvent>): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<SelfHoldEvent>): UseCaseResult<Unit> {
        val event = params.value
        AppLogger.logInfo("ToggleMuteUseCase -> Muting participant")

        // Each branch takes only the first value of its stream, so the result is null when the
        // stream ends without emitting.
        val focusedCall = when (event) {
            SelfHoldNone -> callSource.observeWithContext(EmptySerializer.INSTANCE, context.serviceContext).firstOrNull() as PhoneCall?
            // The room's id is the call's id in the repository.
            is BySelfHold -> repository.observeRoom(context.serviceContext, CallId(event.roomId.value)).firstOrNull()
        }
        // When no call is found, nothing is muted, locally or on the backend.
        if (focusedCall == null) {
            AppLogger.logWarning("ToggleMuteUseCase -> Failed to mute, no focused call found")
            return Failure(message = "ToggleMuteUseCase -> Failed to mute, no focused call found", value = Unit)
        }

        val currentMuteState = focusedCall.isMuted
        val isResume = event is BySelfHold
        // Example: a BySelfHold event for a call where isMuted is true and isMutedBySelfHold is
        // false means the user muted it separately. The event is then skipped and the call stays
        // muted.
        val muteStateIfNotSelfHold = isResume && currentMuteState && !focusedCall.isMutedBySelfHold
        if (muteStateIfNotSelfHold) {
            AppLogger.logInfo("ToggleMuteUseCase -> No need to toggle mute when resuming a call, it's not muted by self hold") {
                put("call", focusedCall.id.value)
            }
            return SuccessResult(Unit)
        }

        val room = focusedCall.id
        // A plain toggle inverts the current state, so muted true becomes false. A self-hold event
        // instead sets exactly the state carried in event.isMuted.
        val newMuteState = when (event) {
            SelfHoldNone -> !currentMuteState
            is BySelfHold -> event.isMuted
        }

        // Only a self-hold event that mutes (the hold, not the resume) is flagged as a self hold mute
        val isForSelfHold = isResume && newMuteState

        val provider = voice as TwilioAndroidVoipProvider
        // The local mute is applied before the backend request and stays applied whatever that
        // request returns.
        provider.runOnMainThread { VoiceCallAction(room.value, newMuteState, provider, 3).invoke() }

        // A backend failure is returned at WARNING level. The missing-call failure above uses the
        // default level, so the two can be told apart in logs.
        return when (val result = repository.muteUserParticipant(context.serviceContext, room, focusedCall.myParticipantId, newMuteState, isForSelfHold)) {
            is Success -> {
                AppLogger.logInfo("ToggleMuteUseCase -> Successfully toggled participant mute") { put("call_id", room.value) }
                SuccessResult(Unit)
            }
            is Failure -> {
                AppLogger.logInfo("ToggleMuteUseCase -> Failed to mute participant with the backend") { put("call_id", room.value) }
                Failure(message = "ToggleMuteUseCase -> Failed to mute participant with the backend", value = Unit, logLevel = LogLevel.WARNING)
            }
        }
    }
}
