/*
 * Request naming an activity and the ids of its call recordings to delete.
 */
package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class DeleteCallRecordingRequest(
    val activityId: String,
    val recordingIds: List<String>,
)
