package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Only id is required; the rest may be absent or null (suggestionsEnabled, as the socket's settings
 * carry it, defaults to null).
 */
@Serializable
@JsonClass(generateAdapter = true)
data class ContactSettingsResponse(
    val id: String,
    val defaultSharingIds: List<String>?,
    val orgId: String?,
    val userId: String?,
    val updatedAt: String?,
    val createdAt: String?,
    val meta: String?,
    val suggestionsEnabled: Boolean? = null
)
