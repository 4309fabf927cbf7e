package com.telmelia.network.api.model.response.auth

import com.squareup.moshi.JsonClass

/**
 * exists has no default, so a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class EmailExistsResponse(
    val exists: Boolean,
)
