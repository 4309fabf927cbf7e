/*
 * Re-resolves the selected audio device from the connection's current call audio state and stores
 * it in the route state, leaving the device lists and history unchanged.
 */
package com.telmelia.feature.call.telecom.connection

import audio.AudioRouting
import kotlinx.coroutines.flow.update

class SelectedAudioDeviceUpdate(
    private val connection: CallConnection,
) {
    internal suspend fun update() {
        val state = connection.callAudioState
        // A null audio state clears the selected device.
        val device = state?.let {
            AudioRouting.resolveSelectedDevice(
                callAudioState = it,
                context = connection.context,
                audioManager = connection.audioManager,
                deviceList = connection.deviceList
            )
        }
        connection.routeState.update { currentState ->
            currentState.copy(
                selectedAudioDevice = device
            )
        }
    }
}
