package com.telmelia.voice.telecom

import android.telecom.Connection
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.AudioState3

/**
 * Emits the audio states of [nextConnection].
 * If the [Connection] is null, a single empty [AudioState3] is emitted.
 */
internal suspend fun FlowCollector<AudioState3>.emitAudioState(nextConnection: Connection?) {
    // Every non-null connection must be a VoiceConnection; any other type throws
    // ClassCastException. A null connection yields one empty state, and then the flow completes.
    emitAll(
        if (nextConnection == null)
            flowOf(AudioState3(null, listOf(), listOf()))
        else
            (nextConnection as VoiceConnection).state.map {
                AudioState3(it.selectedAudioDevice, it.selectedAudioDeviceHistory.toList(), it.availableAudioDevices)
            }
    )
}
