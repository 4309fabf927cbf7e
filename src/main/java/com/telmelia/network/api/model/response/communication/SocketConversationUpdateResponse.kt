package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

// Contrato del socket para: {type, conversation, initiatedBy}
@Serializable
@JsonClass(generateAdapter = true)
data class SocketConversationUpdateResponse(
    val type: String,
    val conversation: ConversationResponse,
    val initiatedBy: String
)
