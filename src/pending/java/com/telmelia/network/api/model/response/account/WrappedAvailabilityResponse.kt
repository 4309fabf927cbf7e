package com.telmelia.network.api.model.response.account

import moshi.JsonClass

/**
 * availability is non-null, so a response without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class WrappedAvailabilityResponse(
    val availability: AvailabilityResponse
)
