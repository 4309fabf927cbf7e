/*
 * Request for suggestions in one conversation, with an optional prompt text.
 */
package com.telmelia.network.api.model.request.messaging

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AISuggestionsRequest(
    val conversationId: String,
    val prompt: String?
)
