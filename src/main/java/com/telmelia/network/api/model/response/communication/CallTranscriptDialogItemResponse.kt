package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys are start and end; the property names add the unit, seconds.
 */
@JsonClass(generateAdapter = true)
data class CallTranscriptDialogItemResponse(
    val identifier: String?,
    val userId: String?,
    val content: String,
    @Json(name = "start") val startTimeInSeconds: Double,
    @Json(name = "end") val endTimeInSeconds: Double,
)
