/*
 * Audio route for a Bluetooth headset, whose device id may be null.
 */
package unnamed

data class BluetoothHeadsetDevice(
    override val name: String,
    val bluetoothDeviceId: String?,
) : AudioRoute(name) {
    override fun toString(): String = "BluetoothHeadset(name=$name, bluetoothDeviceId=$bluetoothDeviceId)"
}
