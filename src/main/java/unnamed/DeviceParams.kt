/*
 * Wraps a device id; toString labels it Params, not the class name.
 */
package unnamed

data class DeviceParams(val deviceId: String) {
  override fun toString() = "Params(deviceId=$deviceId)"
}
