package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonClass

/**
 * Both properties are required, so the adapter rejects a body missing either key.
 */
@JsonClass(generateAdapter = true)
data class AddParticipantsRequest(
	val to: List<ToParticipantRequest>,
	val from: FromParticipantRequest
)
