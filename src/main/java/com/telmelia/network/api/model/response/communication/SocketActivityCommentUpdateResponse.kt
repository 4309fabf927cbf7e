package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Contrato del socket para: {type, comment}
@JsonClass(generateAdapter = true)
data class SocketActivityCommentUpdateResponse(
    @Json(name = "type")
    val type: String,
    @Json(name = "comment")
    val comment: SocketActivityCommentResponse
)
