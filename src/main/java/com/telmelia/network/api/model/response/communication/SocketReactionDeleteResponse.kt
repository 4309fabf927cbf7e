package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass

/**
 * Both fields are non-null, so a missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class SocketReactionDeleteResponse(val type: String, val reaction: SocketReactionResponse)
