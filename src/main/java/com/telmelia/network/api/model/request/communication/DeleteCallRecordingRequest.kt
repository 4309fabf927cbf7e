package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass

/**
 * Both fields are required. An empty recordingIds list is still accepted.
 */
@JsonClass(generateAdapter = true)
data class DeleteCallRecordingRequest(
    val activityId: String,
    val recordingIds: List<String>,
)
