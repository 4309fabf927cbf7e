package com.telmelia.network.api.model.response.contact

import kotlinx.serialization.Serializable

/**
 * A contact the server suggests for a phone number, with its [status] and the fields it would
 * fill in. All four properties are required.
 */
@Serializable
data class ContactSuggestionResponse(
    val id: String,
    val status: String,
    val phoneNumber: String,
    val suggestedFields: ContactSuggestionFieldsResponse,
)
