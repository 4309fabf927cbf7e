/*
 * Named headset item that passes its name to LabeledItem2 and has an optional device id.
 */
package unnamed

data class BluetoothHeadsetDevice2(
    val name: String,
    val bluetoothDeviceId: String?
) : LabeledItem2(name) {
    override fun toString(): String = "BluetoothHeadset(name=$name, bluetoothDeviceId=$bluetoothDeviceId)"
}
