/*
 * Request body with a single required onHold flag and no default.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class HoldRoomRequest(
	val onHold: Boolean
)
