package com.telmelia.domain.implementation.call.usecase

import unnamed.ValueBox
import com.telmelia.domain.api.call.usecase.ToggleSelectedAudioDeviceUseCase.Success
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.CallJoinParams
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.LogLevelDefaults
import unnamed.MobileDevice
import unnamed.RoomId
import unnamed.SpeakerphoneRoute
import unnamed.UseCaseContext
import unnamed.UseCaseOutcome

/**
 * Flips the room between speaker and earpiece when at most two devices are available. With more,
 * nothing is changed and the caller is told to ask for a specific device.
 */
internal class ToggleSelectedAudioDeviceUseCase(
    private val audioStateRepository: ObserveCallAudioStateUseCase,
    private val audioDeviceUseCase: SelectAudioDeviceUseCase,
) : CoroutineUseCase<ValueBox<RoomId>, Success, Unit> {

    override fun getName(): String {
        return "ToggleSelectedAudioDeviceUseCase"
    }

    override fun getParameters(params: ValueBox<RoomId>): Map<String, Any> {
        return emptyMap()
    }

    override fun getLogLevel(): LogLevel {
        return LogLevelDefaults.coroutineUseCaseLogLevel
    }

    override fun getFeatureFlags(): Set<String> {
        return emptySet()
    }

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<RoomId>,
    ): UseCaseOutcome<Success, Unit> {
        val roomId = params.value
        val audioState = audioStateRepository.observe(ValueBox(roomId), context.serviceContext).firstOrNull()
        if (audioState == null) {
            return UseCaseOutcome.Failure(
                message = "ToggleSelectedAudioDeviceUseCase -> Unable to toggle audio device, audio state not found",
                failure = Unit,
            ).also {
                AppLogger.logError("ToggleSelectedAudioDeviceUseCase -> Unable to toggle audio device, audio state not found") { emptyMap() }
            }
        }
        // With three or more devices a plain toggle cannot tell which one is wanted, so this
        // returns early as a success instead of picking one.
        if (audioState.availableAudioDevices.size > 2) {
            AppLogger.logDebug("ToggleSelectedAudioDeviceUseCase -> More than 2 audio devices available, requesting specific audio device instead") { emptyMap() }
            return UseCaseOutcome.Success(Success.NeedsToRequestSpecificAudioDevice)
        }
        // Any route other than SPEAKER, including earpiece, switches to SPEAKER. Only SPEAKER
        // switches back to EARPIECE.
        val expectedAudioDevice = if (audioState.selectedAudioDevice == SpeakerphoneRoute.SPEAKER) {
            MobileDevice.EARPIECE
        } else {
            SpeakerphoneRoute.SPEAKER
        }
        val result = audioDeviceUseCase.invoke(
            CallJoinParams(
                roomId = roomId,
                device = expectedAudioDevice,
            ),
            context.serviceContext,
        )

        // A failure from the selection step is passed through unchanged.
        return when (result) {
            is UseCaseOutcome.Failure -> result
            is UseCaseOutcome.Success -> UseCaseOutcome.Success(Success.General)
        }
    }
}
