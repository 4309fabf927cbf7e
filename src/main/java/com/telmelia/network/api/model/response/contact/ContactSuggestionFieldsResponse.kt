package com.telmelia.network.api.model.response.contact

import kotlinx.serialization.Serializable

/**
 * The contact fields a suggestion proposes; any of them may be missing.
 */
@Serializable
data class ContactSuggestionFieldsResponse(
    val firstName: String? = null,
    val lastName: String? = null,
    val company: String? = null,
    val role: String? = null,
)
