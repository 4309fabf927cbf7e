/*
 * Wraps an audio device for selection, taking the display name from its label and picking a
 * drawable icon by which device it is. Equality, hashing and the string form depend only on the
 * wrapped device.
 */
package unnamed

import com.telmelia.R

class SelectAudioDevice(val audioDevice: LabeledItem2): AudioDeviceItem {
    val deviceName: String = audioDevice.label
    /**
     * Bluetooth headsets match by type and the other three by equality with their single
     * instances; any other device throws while the object is being built.
     */
    val iconRes: Int =
        when (audioDevice) {
            is BluetoothHeadsetDevice2 -> R.drawable.icon_bluetooth
            MobileDevice.INSTANCE -> R.drawable.icon_mobile_device
            SpeakerphoneRoute.SPEAKER -> R.drawable.icon_speaker
            WiredHeadsetDevice2.WIRED_HEADSET -> R.drawable.icon_general_headphones
            else -> throw NoWhenBranchMatchedException()
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SelectAudioDevice) {
            return false
        }

        if (this.audioDevice != other.audioDevice) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return this.audioDevice.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("SelectAudioDevice(audioDevice=")
        sb.append(this.audioDevice)
        sb.append(")")
        return sb.toString()
    }
}
