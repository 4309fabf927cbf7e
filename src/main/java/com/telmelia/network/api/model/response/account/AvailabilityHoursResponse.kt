/*
 * Availability settings: an on/off flag defaulting to false, a nullable schedule list and a
 * timezone.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AvailabilityHoursResponse(
    val enabled: Boolean? = false,
    val schedule: List<ScheduleResponse?>?,
    val timezone: String?
)
