package unnamed

import kotlinx.serialization.Serializable

/**
 * Represents a blocked phone number.
 */
@Serializable
data class BlockedNumberResponse(
  val id: String,
  val phoneNumber: String,
  val userId: String? = null,
  val createdAt: String? = null,
  val updatedAt: String? = null
)
