package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass

/**
 * enabled has no default, unlike the enabled field in AvailabilityHoursResponse.
 */
@JsonClass(generateAdapter = true)
data class CallTranscriptionResponse(
    val enabled: Boolean?
)
