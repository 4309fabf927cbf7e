/*
 * Holds one contact property template; key, name and options may be null, while order is a
 * required Int and every other field a required String.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ContactPropertyTemplateResponse(
    val id: String,
    val clientId: String,
    val createdAt: String,
    val updatedAt: String,
    val key: String?,
    val name: String?,
    val options: List<TemplateOptionResponse>?,
    val order: Int,
    val orgId: String,
    val type: String,
)
