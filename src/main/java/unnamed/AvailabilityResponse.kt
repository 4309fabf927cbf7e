/*
 * Serializable availability reply; a missing nextActiveAt decodes as null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityResponse(
  val status: String,
  val nextActiveAt: String? = null
)
