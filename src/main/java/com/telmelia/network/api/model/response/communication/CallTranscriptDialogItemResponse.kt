/*
 * One dialogue item: optional identifier and userId, required content, and start and end seconds
 * stored under the JSON keys start and end for both serializers.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@JsonClass(generateAdapter = true)
data class CallTranscriptDialogItemResponse(
    val identifier: String?,
    val userId: String?,
    val content: String,
    @Json(name = "start") @SerialName("start") val startTimeInSeconds: Double,
    @Json(name = "end") @SerialName("end") val endTimeInSeconds: Double,
)
