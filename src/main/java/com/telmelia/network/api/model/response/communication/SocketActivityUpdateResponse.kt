package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass

// Contrato del socket para: {type, activity, conversation, silent}
@JsonClass(generateAdapter = true)
data class SocketActivityUpdateResponse(
    val type: String,
    val activity: ActivityResponse,
    val conversation: ConversationResponse,
    val silent: Boolean
)
