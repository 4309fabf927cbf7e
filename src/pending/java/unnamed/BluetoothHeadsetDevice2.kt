package unnamed

/**
 * name is also passed to LabeledItem2, and bluetoothDeviceId may be null.
 */
data class BluetoothHeadsetDevice2(
    override val name: String,
    val bluetoothDeviceId: BluetoothDeviceId?
) : LabeledItem2(name) {
    override fun toString(): String = "BluetoothHeadset(name=$name, bluetoothDeviceId=$bluetoothDeviceId)"
}
