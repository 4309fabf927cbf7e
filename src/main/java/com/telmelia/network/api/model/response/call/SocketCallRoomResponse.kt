/*
 * Models one room socket message: a message type plus the participant it concerns. Both are
 * required, and Moshi parses them through the generated adapter below.
 */
package com.telmelia.network.api.model.response.call

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SocketCallRoomResponse(
    val type: RoomSocketMessageTypeResponse,
    val participant: Participant,
) {
    /**
     * Only `id` and `roomId` lack defaults, so a payload missing them cannot be built. Every other
     * field falls back to null. `invitation` and `recording` reuse the `RoomResponse` types, so
     * the adapters above handle them.
     */
    @Serializable
    @JsonClass(generateAdapter = true)
    data class Participant(
        val id: String,
        val roomId: String,
        val identifier: String? = null,
        val callSid: String? = null,
        val userId: String? = null,
        val isMuted: Boolean? = null,
        val onHold: Boolean? = null,
        val addedAt: String? = null,
        val removedAt: String? = null,
        val role: String? = null,
        val status: String? = null,
        val invitation: RoomResponse.Participant.Invitation? = null,
        val isSpeaking: Boolean? = null,
        val coaching: String? = null,
        val recording: RoomResponse.Participant.Recording? = null,
        val forwardedVia: String? = null,
        val forwardeeVia: String? = null,
    )
}
