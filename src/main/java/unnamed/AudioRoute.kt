package unnamed

/**
 * Where a call's audio goes, as the voice layer names it (EarpieceDevice, Speakerphone,
 * WiredHeadsetDevice, BluetoothHeadsetDevice); AudioDeviceMapper makes one from an audioswitch
 * device. [label] is the name it was built with.
 */
abstract class AudioRoute(@JvmField val label: String) {
    open val name: String
        get() = label
}
