/*
 * Serializable contact suggestion with its status, phone number and suggested fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ContactSuggestionResponse(
    val id: String,
    val status: String,
    val phoneNumber: String,
    val suggestedFields: SuggestedFields,
)
