/*
 * Holds one entry of a note's reactions list; only body may be null, and every other field must be
 * present.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ContactNoteReactionResponse(
    val id: String,
    val userId: String,
    val body: String?,
    val createdAt: String,
    val updatedAt: String,
)
