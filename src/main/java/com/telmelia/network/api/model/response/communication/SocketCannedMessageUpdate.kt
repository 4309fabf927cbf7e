package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

// Contrato del socket para: {type, message}
@Serializable
@JsonClass(generateAdapter = true)
data class SocketCannedMessageUpdate(
    val type: String,
    val message: SnippetResponse
)
