/*
 * Flips a room's audio route between the speaker and the mobile device, but only when at most two
 * devices are available. With more devices it returns NeedsToRequestSpecificAudioDevice so the
 * caller asks for a specific one, and the route is not changed. Otherwise it reads the first
 * emitted audio state, picks the other route and delegates to SelectAudioDeviceUseCase with
 * default settings.
 */
package com.telmelia.domain.implementation.call.usecase

import unnamed.ValueBox
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.api.call.usecase.ToggleSelectedAudioDeviceUseCase.Success
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.AudioState4
import unnamed.CallJoinParams
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.MobileDevice
import unnamed.RoomId
import unnamed.SpeakerphoneRoute
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseError
import unnamed.UseCaseResult

internal class ToggleSelectedAudioDeviceUseCase(
    private val audioStateRepository: ObserveCallAudioStateUseCase,
    private val audioDeviceUseCase: SelectAudioDeviceUseCase,
) : com.telmelia.domain.api.call.usecase.ToggleSelectedAudioDeviceUseCase {

    override val name: String
        get() = "ToggleSelectedAudioDeviceUseCase"

    override fun getMetadata(params: ValueBox<RoomId>): Map<String, Any> {
        return emptyMap()
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun tags(): Set<String> {
        return emptySet()
    }

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<RoomId>,
    ): UseCaseResult<Success> {
        val roomId = params.value
        // Only the first emission is read. Missing state yields a Failure carrying Unit and an
        // error log.
        val audioState = audioStateRepository.observeWithContext(ValueBox(roomId), context.serviceContext).firstOrNull() as AudioState4?
        if (audioState == null) {
            return Failure(
                message = "ToggleSelectedAudioDeviceUseCase -> Unable to toggle audio device, audio state not found",
                value = Unit,
            ).also {
                AppLogger.logError("ToggleSelectedAudioDeviceUseCase -> Unable to toggle audio device, audio state not found")
            }
        }
        // For example, speaker, earpiece and headset make three devices, so nothing is switched;
        // with two or fewer devices the route is toggled.
        if (audioState.availableAudioDevices.size > 2) {
            AppLogger.logDebug("ToggleSelectedAudioDeviceUseCase -> More than 2 audio devices available, requesting specific audio device instead")
            return SuccessResult(Success.NeedsToRequestSpecificAudioDevice)
        }
        // Only the speaker switches to the mobile device. Any other selected route, including one
        // that is neither of the two, switches to the speaker.
        val expectedAudioDevice = if (audioState.selectedAudioDevice == SpeakerphoneRoute.SPEAKER) {
            MobileDevice.INSTANCE
        } else {
            SpeakerphoneRoute.SPEAKER
        }
        val result = audioDeviceUseCase.invokeWithDefaults(
            CallJoinParams(
                roomId = roomId,
                audioDevice = expectedAudioDevice,
            ),
            context.serviceContext,
        )

        // A selection error is passed back unchanged, so the caller sees the original failure. Any
        // success becomes Success.General.
        return when (result) {
            is UseCaseError -> result
            is SuccessResult -> SuccessResult(Success.General)
        }
    }
}
