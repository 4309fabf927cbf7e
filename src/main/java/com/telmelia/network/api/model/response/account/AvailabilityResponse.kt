/*
 * Availability state: a required status string and an optional next-active time kept as raw text.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AvailabilityResponse(
    val status: String,
    val nextActiveAt: String?
)
