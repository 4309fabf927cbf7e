/*
 * Data holder for one required recordingId string, serializable by kotlinx and Moshi.
 */
package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SummarizeOrTranscribeCallRecordingRequest(
    val recordingId: String,
)
