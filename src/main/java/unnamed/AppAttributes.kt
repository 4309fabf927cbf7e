package unnamed

/**
 * Attributes describing the app and the device it runs on.
 *
 * @property environment The environment the app runs in.
 * @property osVersion A string representing the version of the OS of the user's device.
 * @property applicationId The application id.
 * @property appVersionName The human-readable version name.
 * @property appVersionCode The version code.
 * @property deviceId An identifier of the device.
 * @property additionalAttributes Additional key-values; empty by default.
 */
data class AppAttributes private constructor(
  val environment: String,
  val osVersion: String,
  val applicationId: String,
  val appVersionName: String,
  val appVersionCode: String,
  val deviceId: String,
  val additionalAttributes: Map<String, String?>,
) {
  /**
   * Public constructor. It fixes applicationId and appVersionName to constants and leaves
   * additionalAttributes empty, so callers cannot set these three.
   */
  constructor(
    environment: String,
    osVersion: String,
    appVersionCode: String,
    deviceId: String
  ) : this(
    environment,
    osVersion,
    "com.example.app",
    "4.2.125",
    appVersionCode,
    deviceId,
    emptyMap()
  )
}
