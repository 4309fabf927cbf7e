/*
 * Request to register a push token with the device model, OS and app version. deviceType defaults
 * to "android" and pushVersion defaults to 3.
 */
package com.telmelia.network.api.model.request.notification

import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass

@Serializable
@JsonClass(generateAdapter = true)
data class RegisterDeviceRequest(
    val token: String,
    val deviceType: String = "android",
    val deviceModel: String,
    val deviceOs: String,
    val appVersion: String,
    val pushVersion: Int = 3,
) {
    companion object
}
