/*
 * Serializable contact update event that carries a type, a status and a contact suggestion
 * response.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ContactSuggestionUpdated(
    val type: String,
    val status: String,
    val contactSuggestion: ContactSuggestionResponse,
) : ContactUpdateEvent
