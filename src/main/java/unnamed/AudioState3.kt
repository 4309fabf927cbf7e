package unnamed

/**
 * The audio devices of a call as the voice layer sees them (from AudioSwitch or from the telecom
 * connection). selectedAudioDevice may be null. History and available devices are kept as
 * separate lists.
 */
data class AudioState3(
    val selectedAudioDevice: AudioRoute?,
    val selectedAudioDeviceHistory: List<AudioRoute>,
    val availableAudioDevices: List<AudioRoute>
)
