package unnamed

import android.bluetooth.BluetoothDevice

internal data class AudioState2(
    private val availableAudioDevices: List<AudioRoute>,
    private val selectedAudioDevice: AudioRoute?,
    val selectedAudioDeviceHistory: Set<AudioRoute>,
    val bluetoothDevices: Map<String, BluetoothDevice>,
) {
    /**
     * Labels the output AudioState and includes the private fields, which are otherwise hidden.
     */
    override fun toString(): String =
        "AudioState(availableAudioDevices=$availableAudioDevices, selectedAudioDevice=$selectedAudioDevice, " +
            "selectedAudioDeviceHistory=$selectedAudioDeviceHistory, bluetoothDevices=$bluetoothDevices)"
}
