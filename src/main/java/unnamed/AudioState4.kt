package unnamed

data class AudioState4 (
    val selectedAudioDevice: LabeledItem2?,
    val selectedAudioDeviceHistory: ArrayList<LabeledItem2>,
    val availableAudioDevices: ArrayList<LabeledItem2>
) {
    /**
     * Reports the name AudioState rather than AudioState4; fields follow constructor order.
     */
    override fun toString(): String =
        "AudioState(selectedAudioDevice=$selectedAudioDevice, selectedAudioDeviceHistory=$selectedAudioDeviceHistory, availableAudioDevices=$availableAudioDevices)"
}
