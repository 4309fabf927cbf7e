/*
 * Serializable wrapper holding one availability response under the key availability.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WrappedAvailabilityResponse(
    val availability: AvailabilityResponse,
)
