/*
 * Serializable availability settings: an enabled flag, a list of Schedule entries that may be
 * null, and a timezone string, each null when absent.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AvailabilityHours (
    var enabled: Boolean? = null,
    var schedule: List<com.telmelia.data.Schedule?>? = null,
    var timezone: String? = null
)
