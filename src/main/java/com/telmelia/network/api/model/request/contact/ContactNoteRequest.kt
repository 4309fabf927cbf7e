/*
 * Request body for a contact note, carrying its id, user id, text and an optional list of media
 * items.
 */
package com.telmelia.network.api.model.request.contact

import com.telmelia.network.api.model.request.communication.MediaItemRequest
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ContactNoteRequest(
    val id: String,
    val userId: String,
    val text: String,
    val media: List<MediaItemRequest>?
)
