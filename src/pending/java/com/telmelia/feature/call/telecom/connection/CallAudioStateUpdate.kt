/*
 * Refreshes a call connection's audio routing state from a CallAudioState. It gathers the
 * available and Bluetooth device lists and resolves the selected device. It logs the device counts
 * and the connection's state. It then writes all of this into the connection's route state flow in
 * one atomic update.
 */
package com.telmelia.feature.call.telecom.connection

import android.telecom.CallAudioState
import android.telecom.Connection
import audio.AudioRouting
import kotlinx.coroutines.flow.update
import logging.Logger

internal class CallAudioStateUpdate(
    private val state: CallAudioState?,
    private val connection: CallConnection,
) {
    internal suspend fun update() {
        val pairs = AudioRouting.collectDevices(
            callAudioState = state,
            context = connection.context,
            audioManager = connection.audioManager,
            deviceList = connection.deviceList
        )
        // With a null state no device is resolved, so the selected device is cleared while the
        // history is kept as it was.
        val selectedAudioDevice = state?.let {
            AudioRouting.resolveSelectedDevice(
                callAudioState = it,
                context = connection.context,
                audioManager = connection.audioManager,
                deviceList = connection.deviceList
            )
        }
        Logger.info("OpenPhoneConnection -> onCallAudioStateChanged") {
            "pairs=${pairs.first.size}/${pairs.second.size}, " +
                "isOnHold=${connection.state == Connection.STATE_HOLDING}, " +
                "isActive=${connection.state == Connection.STATE_ACTIVE}, " +
                "isDisconnected=${connection.state == Connection.STATE_DISCONNECTED}"
        }
        // Device lookups run before update, whose lambda may be retried under contention, so only
        // the cheap copy is repeated.
        connection.routeState.update {
            it.copy(
                availableAudioDevices = pairs.first,
                bluetoothDevices = pairs.second,
                selectedAudioDeviceHistory = it.selectedAudioDeviceHistory.run {
                    if (selectedAudioDevice != null) {
                        plus(selectedAudioDevice)
                    } else {
                        this
                    }
                },
                selectedAudioDevice = selectedAudioDevice
            )
        }
    }
}
