/*
 * Serializable headset with a default name, which is also passed to WireBase.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BluetoothHeadset constructor(
    val bluetoothName: String = "Bluetooth",
    val bluetoothDeviceId: String?,
) : WireBase(bluetoothName)
