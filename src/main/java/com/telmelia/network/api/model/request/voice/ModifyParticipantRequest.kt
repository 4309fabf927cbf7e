/*
 * Request body with five optional fields, each nullable and defaulting to null, so an empty object
 * is valid.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ModifyParticipantRequest(
	val isMuted: Boolean? = null,
	val onHold: Boolean? = null,
	val role: String? = null,
	val isListener: Boolean? = null,
	val coaching: String? = null
)
