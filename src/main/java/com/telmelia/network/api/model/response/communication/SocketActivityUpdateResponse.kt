package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

// Contrato del socket para: {type, activity, conversation, silent}
@Serializable
@JsonClass(generateAdapter = true)
data class SocketActivityUpdateResponse(
    val type: String,
    val activity: ActivityResponse,
    val conversation: ConversationResponse,
    val silent: Boolean
)
