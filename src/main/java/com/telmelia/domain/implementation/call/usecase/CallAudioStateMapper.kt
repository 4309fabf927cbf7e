/*
 * Turns the VoIP provider's audio state for one room into the domain's AudioState4. The room id is
 * wrapped in a one-value flow and switched onto the provider's audio-state flow. Each emission is
 * then converted device by device with toLoadState, and a null state from the provider stays null.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.voice.TwilioAndroidVoipProvider
import com.telmelia.voice.observeAudioState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import unnamed.AudioState3
import unnamed.AudioState4
import unnamed.toLoadState

/**
 * Copies the selected device, the available devices and the selection history, converting each
 * entry; a null selected device stays null, and the lists keep their order and length.
 */
private fun AudioState3?.toCallAudioState(): AudioState4? {
    return this?.let { audio ->
        AudioState4(
            selectedAudioDevice = audio.selectedAudioDevice?.toLoadState(),
            availableAudioDevices = audio.availableAudioDevices.map { it.toLoadState() },
            selectedAudioDeviceHistory = audio.selectedAudioDeviceHistory.map { it.toLoadState() },
        )
    }
}

/** ObserveCallAudioStateUseCase's flow: the audio state of one room's call, as the domain names it. */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun observeCallAudioState(provider: TwilioAndroidVoipProvider, roomId: String): Flow<AudioState4?> =
    flowOf(roomId).transformLatest { emitAll(provider.observeAudioState(it)) }.mapLatest { it.toCallAudioState() }
