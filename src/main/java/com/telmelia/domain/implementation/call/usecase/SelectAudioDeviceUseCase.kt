/*
 * Switches the audio route of a call to the device the user chose. The room id and the chosen
 * device are read from the join parameters. The device's type is mapped to the matching route
 * object for the voice provider, and both are passed on. A log entry is written before and after
 * the switch. Success is returned once the provider call returns, and nothing here catches an
 * exception from the mapping or the provider.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.logging.logger.LogLevel
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.AppLogger
import unnamed.BluetoothHeadsetDevice
import unnamed.BluetoothHeadsetDevice2
import unnamed.CallJoinParams
import unnamed.EarpieceDevice
import unnamed.LogLevelDefaults2
import unnamed.MobileDevice
import unnamed.Speakerphone
import unnamed.SpeakerphoneRoute
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.VoipProvider
import unnamed.WiredHeadsetDevice
import unnamed.WiredHeadsetDevice2

/**
 * Keeps no state besides the provider, so each invocation stands alone. Tags and log attributes
 * are empty, so only the explicit log calls carry the call id and device.
 */
internal class SelectAudioDeviceUseCase(
    private val voice: VoipProvider
) : CoroutineUseCase<CallJoinParams, Unit> {
    override val name: String
        get() = "SelectAudioDeviceUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    override fun tags(): Set<String> = emptySet()

    override fun logAttributes(params: CallJoinParams): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(context: UseCaseContext, params: CallJoinParams): UseCaseResult<Unit> {
        val roomId = params.roomId
        val selectedAudioDevice = params.audioDevice

        AppLogger.logInfo("SelectAudioDeviceUseCase -> Selecting audio device") {
            put("call_id", roomId.value); put("audio_device", selectedAudioDevice.toString())
        }

        // The raw room id value is what the provider receives as its first argument.
        val accountId = roomId.value
        // Translate the selected device into the route the voice provider expects
        val roomIdAsTwilio = when (selectedAudioDevice) {
            is BluetoothHeadsetDevice2 -> BluetoothHeadsetDevice(selectedAudioDevice.name, selectedAudioDevice.bluetoothDeviceId)
            is WiredHeadsetDevice2 -> WiredHeadsetDevice.INSTANCE
            is MobileDevice -> EarpieceDevice.EARPIECE
            is SpeakerphoneRoute -> Speakerphone.SPEAKER
            else -> throw NoWhenBranchMatchedException()
        }
        // Reached only when the device type matched a branch. Any other type throws first, so the
        // provider is not called and the success line is never logged.
        voice.selectAudioDevice(accountId, roomIdAsTwilio)

        AppLogger.logDebug("SelectAudioDeviceUseCase -> Selecting audio device succeeded") {
            put("call_id", roomId.value); put("audio_device", selectedAudioDevice.toString())
        }

        return SuccessResult(Unit)
    }
}
