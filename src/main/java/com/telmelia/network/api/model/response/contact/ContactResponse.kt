/*
 * Holds one contact as read from JSON: id is the only property that cannot be null, and the rest,
 * including the items, notes and sharedWith lists, may be null.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ContactResponse(
    val id: String,
    val userId: String?,
    val firstName: String?,
    val lastName: String?,
    val pictureUrl: String?,
    val company: String?,
    val location: String?,
    val role: String?,
    val source: String?,
    val sourceName: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val orgId: String?,
    val items: List<ContactItemResponse>?,
    val notes: List<ContactNoteResponse>?,
    val meta: String?,
    val sharedWith: List<String>?
)
