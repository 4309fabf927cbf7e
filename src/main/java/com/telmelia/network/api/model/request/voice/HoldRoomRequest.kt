package com.telmelia.network.api.model.request.voice

import com.squareup.moshi.JsonClass

/**
 * onHold has no default, so every body must carry it.
 */
@JsonClass(generateAdapter = true)
data class HoldRoomRequest(
	val onHold: Boolean
)
