/*
 * Holds a socket message about one participant's recording state in a room; every field is
 * required.
 */
package com.telmelia.network.api.model.response.call

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SocketRecordingUpdateResponse(
    val type: String,
    val participantId: String,
    val roomId: String,
    val recording: RoomResponse.Participant.Recording,
)
