/*
 * Pairs a destination and a source participant, and neither may be null.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class TransferCallRequest(
    val to: ToParticipantRequest,
    val from: FromParticipantRequest
)
