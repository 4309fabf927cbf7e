/*
 * Holds one snapshot of audio routing: the routes on offer, the selected route or null, the routes
 * selected before, and Bluetooth devices keyed by string.
 */
package unnamed

import android.bluetooth.BluetoothDevice

internal data class AudioState2(
    val availableAudioDevices: List<AudioRoute>,
    val selectedAudioDevice: AudioRoute?,
    val selectedAudioDeviceHistory: Set<AudioRoute>,
    val bluetoothDevices: Map<String, BluetoothDevice>,
) {
    /**
     * Labels the output AudioState, without the 2 suffix of the class name.
     */
    override fun toString(): String =
        "AudioState(availableAudioDevices=$availableAudioDevices, selectedAudioDevice=$selectedAudioDevice, " +
            "selectedAudioDeviceHistory=$selectedAudioDeviceHistory, bluetoothDevices=$bluetoothDevices)"
}
