package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonClass

/**
 * status must be present and non-null when decoded.
 */
@JsonClass(generateAdapter = true)
data class UpdateRoomStatusRequest(
    val status: String
)
