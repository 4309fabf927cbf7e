package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/** Body of a resolve-conversation request; duration is required. */
@Serializable
@JsonClass(generateAdapter = true)
data class ResolveConversationRequest(
    val duration: Long,
)
