/*
 * Serializable availability wrapper that derives a muted-until time, only while status is "away",
 * and whether someone is available now.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import com.telmelia.data.Availability
import j.a.h
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AvailabilityResponse(
  var availability: Availability?,
) {

  /**
   * Returns muted until in milliseconds
   */
  fun getMutedUntil(): Long? = if (availability?.status == "away") {
    try {
      h.N(availability?.nextActiveAt)?.time
    } catch (e: Exception) {
      // Any exception from h.N yields null instead of propagating.
      null
    }
  } else null

  /**
   * A missing availability counts as available.
   */
  fun isAvailableRightNow() = availability?.isAvailableRightNow() ?: true
}
