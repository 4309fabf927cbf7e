package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

// Contrato del socket para: {type, comment}
@Serializable
@JsonClass(generateAdapter = true)
data class SocketActivityCommentUpdateResponse(
    @Json(name = "type")
    @SerialName("type")
    val type: String,
    @Json(name = "comment")
    @SerialName("comment")
    val comment: SocketActivityCommentResponse
)
