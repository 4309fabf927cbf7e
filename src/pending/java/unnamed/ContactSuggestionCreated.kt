/*
 * Serializable update event carrying its type string and the created contact suggestion.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ContactSuggestionCreated(
    val type: String,
    val contactSuggestion: ContactSuggestionResponse
) : ContactUpdateEvent
