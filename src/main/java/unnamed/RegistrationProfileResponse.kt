/*
 * Serializable registration profile whose fields all default to null, so absent keys decode to
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationProfileResponse(
  val id: String? = null,
  val firstSubmittedAt: String? = null,
  val status: String? = null,
  val type: String? = null,
  val assignedPhoneNumberId: String? = null
) {
  companion object
}
