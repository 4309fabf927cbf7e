package unnamed

/**
 * selectedAudioDevice may be null. History and available devices are kept as separate lists.
 */
internal data class AudioState(
    val selectedAudioDevice: AudioDevice?,
    val selectedAudioDeviceHistory: List<AudioDevice>,
    val availableAudioDevices: List<AudioDevice>
)
