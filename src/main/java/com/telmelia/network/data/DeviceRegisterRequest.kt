/*
 * Serializable payload pairing a device token with its model, OS and app version.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DeviceRegisterRequest(
    val token: String,
    val deviceType: String = "android",
    val deviceModel: String,
    val deviceOs: String,
    val appVersion: String,
)
