/*
 * Holds one contact item decoded from JSON by Moshi or kotlinx.serialization; id and type are
 * required, and every other field may be null.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ContactItemResponse(
    val id: String,
    val createdAt: String?,
    val deletedAt: String?,
    val updatedAt: String?,
    val name: String?,
    val templateKey: String?,
    val type: String,
    val value: String?,
)
