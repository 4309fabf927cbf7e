package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonClass

/**
 * action is a required property with no default.
 */
@JsonClass(generateAdapter = true)
data class RecordRoomRequest(
	val action: String
)
