/*
 * Request body carrying one required action string with no default value.
 */
package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class RecordRoomRequest(
	val action: String
)
