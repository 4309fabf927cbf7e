package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass

/**
 * Moshi maps this with RenameConversationRequestJsonAdapter; name is required.
 */
@JsonClass(generateAdapter = true)
data class RenameConversationRequest(
    val name: String,
)
