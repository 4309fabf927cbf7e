package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass

/**
 * status must be present and non-null, or parsing throws.
 */
@JsonClass(generateAdapter = true)
data class AvailabilityResponse(
    val status: String,
    val nextActiveAt: String?
)
