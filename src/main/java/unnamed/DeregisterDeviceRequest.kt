/*
 * Serializable body with a device token; deviceType defaults to "android".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DeregisterDeviceRequest(
    val token: String,
    val deviceType: String = "android"
)
