package com.telmelia.domain.implementation.call.usecase

import unnamed.AudioState3
import unnamed.AudioState4
import unnamed.toLoadState

private fun AudioState3?.toCallAudioState(): AudioState4? {
    // A null source gives null; otherwise the selected device, available devices and history are
    // each converted with toLoadState.
    return this?.let { audio ->
        AudioState4(
            selectedAudioDevice = audio.selectedAudioDevice?.toLoadState(),
            availableAudioDevices = audio.availableAudioDevices.map { it.toLoadState() },
            selectedAudioDeviceHistory = audio.selectedAudioDeviceHistory.map { it.toLoadState() },
        )
    }
}
