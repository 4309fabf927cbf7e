/*
 * Per-user call status entry; userId, status and statusReason are all required strings without
 * defaults.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ActivityCallUserStatusResponse(
    val userId: String,
    val status: String,
    val statusReason: String
)
