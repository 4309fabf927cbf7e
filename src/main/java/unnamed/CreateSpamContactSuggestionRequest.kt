/*
 * Serializable request body naming the phone number to suggest as a spam contact.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CreateSpamContactSuggestionRequest(
    val phoneNumber: String
)
