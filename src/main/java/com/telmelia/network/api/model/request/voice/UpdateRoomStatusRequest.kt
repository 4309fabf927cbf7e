/*
 * Wraps one required, non-null status string for JSON requests.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class UpdateRoomStatusRequest(
    val status: String
)
