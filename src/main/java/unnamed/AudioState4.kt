/*
 * Snapshot of the selected audio device, which may be none, the earlier selections and the devices
 * now available.
 */
package unnamed

data class AudioState4 (
    val selectedAudioDevice: LabeledItem2?,
    val selectedAudioDeviceHistory: List<LabeledItem2>,
    val availableAudioDevices: List<LabeledItem2>
) {
    /**
     * Text form uses the name AudioState, not AudioState4.
     */
    override fun toString(): String =
        "AudioState(selectedAudioDevice=$selectedAudioDevice, selectedAudioDeviceHistory=$selectedAudioDeviceHistory, availableAudioDevices=$availableAudioDevices)"
}
