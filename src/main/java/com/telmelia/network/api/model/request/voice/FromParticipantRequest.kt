package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonClass

/**
 * phoneNumberId defaults to null, so only participantId must be supplied.
 */
@JsonClass(generateAdapter = true)
data class FromParticipantRequest(
	val participantId: String,
	val phoneNumberId: String? = null
)
