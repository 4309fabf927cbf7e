package com.telmelia.network.api.model.response.contact

import kotlinx.serialization.Serializable

/**
 * The answer to confirming a contact suggestion: the contact it was saved to. The key is required,
 * its value may be null.
 */
@Serializable
data class ContactSuggestionConfirmationResponse(
    val contactId: String?,
)
