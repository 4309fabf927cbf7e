package com.telmelia.network.api.model.response.auth

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * exists has no default, so a missing or null value fails parsing.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class EmailExistsResponse(
    val exists: Boolean,
)
