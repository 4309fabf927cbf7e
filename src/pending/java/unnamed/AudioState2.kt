package unnamed

internal data class AudioState2(
    private val availableAudioDevices: List<AudioDevice>,
    private val selectedAudioDevice: AudioDevice?,
    val selectedAudioDeviceHistory: Set<AudioDevice>,
    val bluetoothDevices: Map<String, AudioDevice>,
) {
    /**
     * Labels the output AudioState and includes the private fields, which are otherwise hidden.
     */
    override fun toString(): String =
        "AudioState(availableAudioDevices=$availableAudioDevices, selectedAudioDevice=$selectedAudioDevice, " +
            "selectedAudioDeviceHistory=$selectedAudioDeviceHistory, bluetoothDevices=$bluetoothDevices)"
}
