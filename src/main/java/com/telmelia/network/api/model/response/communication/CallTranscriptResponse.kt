/*
 * Pairs a required duration with an optional, possibly null list of dialogue items for both
 * serializers.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class CallTranscriptResponse(
    val duration: Double,
    val dialogue: List<CallTranscriptDialogItemResponse>?,
)
