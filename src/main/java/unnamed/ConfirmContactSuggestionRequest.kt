/*
 * Serializable request body pairing a status string with the suggested contact fields, both
 * required.
 */
package unnamed

import com.telmelia.network.api.model.response.contact.ContactSuggestionFieldsResponse
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmContactSuggestionRequest(
  val status: String,
  val suggestedFields: ContactSuggestionFieldsResponse,
)
