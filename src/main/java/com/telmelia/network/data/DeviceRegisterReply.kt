/*
 * Serializable model of a device record with ids, token, OS details, string timestamps, active
 * flag and push version.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DeviceRegisterReply(
    var id:String,
    var userId:String,
    var token:String,
    var deviceOs:String,
    var deviceModel:String,
    var deviceType:String,
    var updatedAt:String,
    var createdAt:String,
    var active:Boolean,
    var appVersion:String?,
    var pushVersion:Int
)
