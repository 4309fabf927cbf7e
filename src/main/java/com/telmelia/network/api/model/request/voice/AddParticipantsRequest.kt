/*
 * Request body with a required list under "to" and one required "from" participant.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AddParticipantsRequest(
	val to: List<ToParticipantRequest>,
	val from: FromParticipantRequest
)
