/*
 * Serializable payload naming a device token, whose type defaults to android.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DeviceUnregisterRequest(
    val token: String,
    val deviceType: String = "android",
)
