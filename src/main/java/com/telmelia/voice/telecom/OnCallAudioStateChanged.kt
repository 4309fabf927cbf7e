/*
 * Rebuilds a VoiceConnection's audio routing from a changed CallAudioState. The route options give
 * the available and Bluetooth device lists, and the route's device is resolved. Both are logged
 * and then written into the connection's state in one update.
 */
package com.telmelia.voice.telecom

import android.telecom.CallAudioState
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.buildAudioRouteOptions
import unnamed.resolveRouteDevice

/**
 * Updates the connection's audio state for a changed [CallAudioState].
 */
internal suspend fun VoiceConnection.onCallAudioStateChangedBlock(state: CallAudioState?) {
    val options2 = state.buildAudioRouteOptions(context, audioManager, devices)
    // A null state resolves no device, so selectedAudioDevice becomes null.
    val currentRouteDevice = state?.resolveRouteDevice(context, audioManager, devices)

    AppLogger.logInfo("VoiceConnectionService -> onCallAudioStateChanged") {
        put("availableAudioDevices", options2.first.toString())
        put("selectedAudioDevice", currentRouteDevice.toString())
    }
    // The history grows only by non-null devices, and a null route leaves it unchanged.
    _state.update {
        it.copy(
            availableAudioDevices = options2.first,
            bluetoothDevices = options2.second,
            selectedAudioDeviceHistory=if(currentRouteDevice!=null)
                it.selectedAudioDeviceHistory+ currentRouteDevice
            else
                it.selectedAudioDeviceHistory,
            selectedAudioDevice = currentRouteDevice
        )
    }
}
