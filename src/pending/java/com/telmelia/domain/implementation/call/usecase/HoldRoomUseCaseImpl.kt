package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.call.usecase.HoldRoomUseCase
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.models.call.PhoneCall
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.telmelia.voice.VoiceStateHolder
import com.telmelia.voice.findCallIdByRoomId
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.BySelfHold
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.LogLevelDefaults
import unnamed.OffSelfHold
import unnamed.OnSelfHold
import unnamed.SelfHoldState
import unnamed.SuccessResult
import unnamed.TwilioCallbackHolder
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox
import unnamed.updateHoldExternal
import unnamed.updateSelfHold

public class HoldRoomUseCaseImpl(
    private val repository: VoiceRepositoryImpl,
    private val invoker: ToggleMuteUseCase,
    private val voiceService: VoiceStateHolder,
    private val callbackHolder: TwilioCallbackHolder
) : CoroutineUseCase<ValueBox<SelfHoldState>, Unit> {

    override fun getName(): String = "HoldRoomUseCase"

    override fun getLogLevel(): LogLevel = LogLevelDefaults.useCase.level

    override fun getTags(): Set<String> = emptySet()

    override fun getLogAttributes(params: ValueBox<SelfHoldState>): Map<String, Any?> = emptyMap()

    context( context: UseCaseContext)
    override suspend fun onInvoke(params: ValueBox<SelfHoldState>): UseCaseResult<Unit> {
        val state = params.value
        AppLogger.info("HoldRoomUseCase -> Hold requested", extras = { null })
        val roomId = state.roomId
        val hold = state.hold

        // Only the room's first emission is read, so this is a snapshot. If no room is emitted,
        // the use case fails before any mute or hold state changes.
        val call = repository.observeRoom(context.serviceContext, state.roomId).firstOrNull()
        if (call == null) {
            AppLogger.error("HoldRoomUseCase -> Could not find call to hold", extras = { roomId })
            return Failure(
                message = "HoldRoomUseCase -> Could not find call to hold",
                value = HoldRoomUseCase.Failure.General
            )
        }

        AppLogger.event("call_hold_toggled", AnalyticsEvent.Type.EVENT) { hold }

        val result = when (state) {
            is OnSelfHold -> {
                // Mute is toggled before any hold state is written, and its result does not affect
                // the returned result.
                invoker.invoke(ValueBox(BySelfHold(roomId, hold)), context.serviceContext)

                // The external side is held too when every participant is external
                // or every non-external participant is already on self hold.
                val allCallsAreExternalHeld = call.participants.values.let {
                    // The isNotEmpty check matters because all() on an empty collection is true,
                    // so a room with no participants never counts as externally held.
                    it.isNotEmpty() && it.all { it.role == PhoneCall.Role.External }
                }
                val excludingExternalRole = call.participants.filter { it.value.role != PhoneCall.Role.External }
                val callIsAlreadyExternalHeld = excludingExternalRole.values.let {
                    // Uses the participant snapshot from before this hold is written. For example,
                    // two internal participants already on self hold means the external side is
                    // held too.
                    it.isNotEmpty() && it.all { it.isOnSelfHold }
                }

                if (allCallsAreExternalHeld || callIsAlreadyExternalHeld) {
                    updateHoldExternal(context.serviceContext, repository, roomId, hold, call)
                }

                updateSelfHold(context.serviceContext, repository, roomId, hold, call)
            }

            is OffSelfHold -> {
                when {
                    // With no self holds recorded, only self hold is updated and the external hold
                    // is left alone.
                    call.selfHolds.isEmpty() -> {
                        updateSelfHold(context.serviceContext, repository, roomId, hold, call)
                    }

                    else -> {
                        // When hold is true here, self hold is left unchanged and only the
                        // external hold is updated.
                        if (hold.not()) {
                            updateSelfHold(context.serviceContext, repository, roomId, false, call)
                        }
                        updateHoldExternal(context.serviceContext, repository, roomId, hold, call)
                    }
                }
            }
        }

        // The result is that of the last update in each branch.
        return when (result) {
            is SuccessResult -> {
                AppLogger.info("HoldRoomUseCase -> Successfully put room on hold", extras = { roomId })
                // The provider is told only after the repository succeeds. If the room has no call
                // id, this step is skipped.
                val callId = findCallIdByRoomId(voiceService, roomId.value)
                callId?.let { id ->
                    val provider = callbackHolder as TwilioAndroidVoipProvider
                    provider.post { provider.setOnHold(callId = id, onHold = hold) }
                }
                SuccessResult(Unit)
            }

            is Failure -> {
                // Keeps the original cause and log level but always reports the General reason.
                AppLogger.info("HoldRoomUseCase -> Failed to put room on hold", extras = { roomId })
                Failure(
                    result.throwable,
                    "HoldRoomUseCase -> Failed to put room on hold",
                    HoldRoomUseCase.Failure.General,
                    result.logLevel
                )
            }
        }
    }
}
