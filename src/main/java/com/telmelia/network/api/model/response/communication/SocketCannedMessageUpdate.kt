package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass

// Contrato del socket para: {type, message}
@JsonClass(generateAdapter = true)
data class SocketCannedMessageUpdate(
    val type: String,
    val message: SnippetResponse
)
