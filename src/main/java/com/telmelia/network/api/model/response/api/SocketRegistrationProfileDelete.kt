package com.telmelia.network.api.model.response.api

import com.squareup.moshi.JsonClass

/**
 * type is non-null, so a payload without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class SocketRegistrationProfileDelete(
    val type: String
)
