package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass

/**
 * Moshi maps this with SummarizeOrTranscribeCallRecordingRequestJsonAdapter; recordingId is
 * required.
 */
@JsonClass(generateAdapter = true)
data class SummarizeOrTranscribeCallRecordingRequest(
    val recordingId: String,
)
