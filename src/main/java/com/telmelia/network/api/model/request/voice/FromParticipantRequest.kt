/*
 * Request body with a required participantId and an optional phoneNumberId that defaults to null.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class FromParticipantRequest(
	val participantId: String,
	val phoneNumberId: String? = null
)
