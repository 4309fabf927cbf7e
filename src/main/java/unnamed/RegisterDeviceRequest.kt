/*
 * A serializable device registration payload that carries the push token plus device and app
 * details.
 */
package unnamed

import android.os.Build
import kotlinx.serialization.Serializable

@Serializable
data class RegisterDeviceRequest(
  val token: String,
  val deviceModel: String,
  val deviceOs: String,
  val appVersion: String,
  val deviceType: String,
  val pushVersion: Int,
) {
  /**
   * Fills every field except the token from the device's Build values and fixed app version,
   * device type and push version constants.
   */
  constructor(token: String) :
      this(
          token = token,
          deviceModel = Build.MODEL,
          deviceOs = Build.VERSION.BASE_OS,
          appVersion = "4.2.125",
          deviceType = "android",
          pushVersion = 3,
      )
}
