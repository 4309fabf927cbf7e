/*
 * Wraps a required AvailabilityResponse under the JSON key availability.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class WrappedAvailabilityResponse(
    val availability: AvailabilityResponse
)
