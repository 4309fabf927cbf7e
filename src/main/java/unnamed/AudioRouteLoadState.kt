package unnamed

/**
 * Bridge between audio route types and the audio output types.
 */
fun AudioRoute.toLoadState(): LabeledItem2 = when (this) {
    is BluetoothHeadsetDevice -> BluetoothHeadsetDevice2(name, bluetoothDeviceId)
    is EarpieceDevice -> MobileDevice.INSTANCE
    is Speakerphone -> SpeakerphoneRoute.SPEAKER
    is WiredHeadsetDevice -> WiredHeadsetDevice2.WIRED_HEADSET
    else -> throw NoWhenBranchMatchedException()
}
