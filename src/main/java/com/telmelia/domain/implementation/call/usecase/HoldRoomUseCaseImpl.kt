/*
 * Applies a hold or unhold request to a voice room. It reads the room's first snapshot from the
 * repository and fails if there is none. Depending on whether the request is on or off self hold,
 * it then updates the user's own participant, every participant, or both. On success it hands the
 * hold flag to the native call through the provider on the main thread. Any repository failure is
 * rewrapped as a general hold failure.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.call.usecase.HoldRoomUseCase
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import com.telmelia.models.call.PhoneCall
import com.telmelia.voice.TwilioAndroidVoipProvider
import com.telmelia.voice.VoiceStateHolder
import com.telmelia.voice.findCallIdByRoomId
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.BySelfHold
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.CallId
import unnamed.Failure
import unnamed.OffSelfHold
import unnamed.OnSelfHold
import unnamed.RequestResult
import unnamed.RoomId
import unnamed.SelfHoldState
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox
import unnamed.VoiceCallAction
import unnamed.VoipProvider

public class HoldRoomUseCaseImpl(
    private val repository: VoiceRepositoryImpl,
    private val invoker: ToggleMuteUseCase,
    private val voiceService: VoiceStateHolder,
    private val callbackHolder: VoipProvider
) : CoroutineUseCase<ValueBox<SelfHoldState>, Unit> {

    override val name: String get() = "HoldRoomUseCase"

    override fun logAttributes(params: ValueBox<SelfHoldState>): Map<String, Any?> = emptyMap()

    /**
     * The returned result comes only from the last repository update in each branch; earlier
     * updates run, but their results are discarded.
     */
    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<SelfHoldState>): UseCaseResult<Unit> {
        val state = params.value
        AppLogger.info("HoldRoomUseCase -> Hold requested")
        val roomId = state.state
        val hold = state.isEnabled

        // Only the first emission is used, so participant roles and self-hold flags are a snapshot
        // taken before any update below.
        val call = repository.observeRoom(context.serviceContext, CallId(roomId.value)).firstOrNull()
        if (call == null) {
            AppLogger.error("HoldRoomUseCase -> Could not find call to hold") { add("roomId", roomId.value) }
            return Failure(
                message = "HoldRoomUseCase -> Could not find call to hold",
                value = HoldRoomUseCase.Failure.General
            )
        }

        AppLogger.logEvent("call_hold_toggled", AnalyticsEvent.Type.EVENT) { add("hold", hold) }

        val result = when (state) {
            is OnSelfHold -> {
                // This call's result is ignored, so a failure here does not stop the hold updates.
                invoker.invokeWithDefaults(ValueBox(BySelfHold(roomId, hold)), context.serviceContext)

                // The external side is held too when every participant is external
                // or every non-external participant is already on self hold.
                val allCallsAreExternalHeld = call.participants.values.let {
                    it.isNotEmpty() && it.all { it.role == PhoneCall.Role.External }
                }
                // Example: participants A External and B Internal with B on self hold; this keeps
                // only B, so the check below is true and all participants are updated.
                val excludingExternalRole = call.participants.filter { it.value.role != PhoneCall.Role.External }
                val callIsAlreadyExternalHeld = excludingExternalRole.values.let {
                    it.isNotEmpty() && it.all { it.isOnSelfHold }
                }

                if (allCallsAreExternalHeld || callIsAlreadyExternalHeld) {
                    updateHoldExternal(context.serviceContext, repository, roomId, hold, call)
                }

                // Because the checks above read the old snapshot, the user's own earlier self-hold
                // flag counts toward them.
                updateSelfHold(context.serviceContext, repository, roomId, hold, call)
            }

            is OffSelfHold -> {
                when {
                    // When nobody is on self hold, only the user's own participant is updated,
                    // with the requested flag.
                    call.participants.values.none { it.isOnSelfHold } -> {
                        updateSelfHold(context.serviceContext, repository, roomId, hold, call)
                    }

                    else -> {
                        // On unhold, the user's own self hold is cleared first and its result
                        // dropped; the room-wide update below decides the outcome.
                        if (hold.not()) {
                            updateSelfHold(context.serviceContext, repository, roomId, false, call)
                        }
                        updateHoldExternal(context.serviceContext, repository, roomId, hold, call)
                    }
                }
            }
        }

        return when (result) {
            is Success -> {
                AppLogger.info("HoldRoomUseCase -> Successfully put room on hold") { add("roomId", roomId.value) }
                // When no call id matches the room, the native call is left untouched but the
                // result is still success.
                val callId = findCallIdByRoomId(voiceService, roomId.value)
                callId?.let { id ->
                    val provider = callbackHolder as TwilioAndroidVoipProvider
                    provider.runOnMainThread { VoiceCallAction(id, hold, provider, 2).invoke() }
                }
                SuccessResult(Unit)
            }

            is Failure -> {
                AppLogger.info("HoldRoomUseCase -> Failed to put room on hold") { add("roomId", roomId.value) }
                // This keeps the original throwable and log level, and the failure is reported as
                // a general one.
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

/** Puts every participant of the room on hold or takes them off it (the external side's hold). */
private suspend fun updateHoldExternal(
    serviceContext: ServiceContext,
    repository: VoiceRepositoryImpl,
    roomId: RoomId,
    hold: Boolean,
    call: PhoneCall,
): RequestResult<Unit> {
    AppLogger.info("HoldRoomUseCase -> All participants are external")
    // The request lists the key of every participant in the snapshot, whatever their role.
    return repository.holdRoom(serviceContext, CallId(roomId.value), hold, ArrayList(call.participants.keys))
}

/**
 * Sends the hold flag for the user's own participant only, identified by myParticipantId, and
 * returns the repository's result.
 */
private suspend fun updateSelfHold(
    serviceContext: ServiceContext,
    repository: VoiceRepositoryImpl,
    roomId: RoomId,
    hold: Boolean,
    call: PhoneCall,
): RequestResult<Unit> {
    AppLogger.info("HoldRoomUseCase -> Update on self hold") { add("isOnHold", hold) }
    return repository.holdUserParticipant(serviceContext, CallId(roomId.value), call.myParticipantId, hold)
}
