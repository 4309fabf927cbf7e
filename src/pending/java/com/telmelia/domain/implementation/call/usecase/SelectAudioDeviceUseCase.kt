package com.telmelia.domain.implementation.call.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.AppLogger
import unnamed.BluetoothHeadsetDevice
import unnamed.BluetoothHeadsetRoute
import unnamed.CallJoinParams
import unnamed.EarpieceDevice
import unnamed.EarpieceRoute
import unnamed.LogLevelDefaults2
import unnamed.OperationResult
import unnamed.SpeakerphoneDevice
import unnamed.SpeakerphoneRoute
import unnamed.Success
import unnamed.UnitCoroutineUseCase
import unnamed.UseCaseContext
import unnamed.VoipProvider
import unnamed.WiredHeadsetDevice
import unnamed.WiredHeadsetRoute

internal class SelectAudioDeviceUseCase(
    private val voice: VoipProvider
) : UnitCoroutineUseCase<CallJoinParams> {
    override val name: String
        get() = "SelectAudioDeviceUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    override val tags: Set<String>
        get() = emptySet()

    override fun logAttributes(params: CallJoinParams): Map<String, Any?> = emptyMap()

    override suspend fun UseCaseContext.execute(params: CallJoinParams): OperationResult<Unit> {
        val roomId = params.roomId
        val selectedAudioDevice = params.audioDevice

        AppLogger.logInfo("SelectAudioDeviceUseCase -> Selecting audio device") {
            mapOf("call_id" to roomId, "audio_device" to selectedAudioDevice)
        }

        val accountId = roomId.id
        // Translate the selected device into the route the voice provider expects
        val roomIdAsTwilio = when (selectedAudioDevice) {
            is BluetoothHeadsetDevice -> BluetoothHeadsetRoute(selectedAudioDevice.name, selectedAudioDevice.address)
            is WiredHeadsetDevice -> WiredHeadsetRoute
            is EarpieceDevice -> EarpieceRoute
            is SpeakerphoneDevice -> SpeakerphoneRoute
        }
        voice.selectAudioDevice(accountId, roomIdAsTwilio)

        AppLogger.logDebug("SelectAudioDeviceUseCase -> Selecting audio device succeeded") {
            mapOf("call_id" to roomId, "audio_device" to selectedAudioDevice)
        }

        return Success(Unit)
    }
}
