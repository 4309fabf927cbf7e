/*
 * Template record: id, createdAt, updatedAt, key, orgId and type are required; clientId, name,
 * options and order may be null.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class TemplateResponse(
    val id: String,
    val clientId: String?,
    val createdAt: String,
    val updatedAt: String,
    val key: String,
    val name: String?,
    val options: List<TemplateOptionResponse>?,
    val order: Int?,
    val orgId: String,
    val type: String
)
