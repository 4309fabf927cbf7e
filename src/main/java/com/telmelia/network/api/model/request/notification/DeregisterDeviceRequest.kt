/*
 * Request to remove a push token, with deviceType defaulting to "android" when it is not given.
 */
package com.telmelia.network.api.model.request.notification

import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass

@Serializable
@JsonClass(generateAdapter = true)
data class DeregisterDeviceRequest(
    val token: String,
    val deviceType: String = "android",
) {
    companion object
}
