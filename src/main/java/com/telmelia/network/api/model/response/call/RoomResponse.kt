/*
 * Holds a call room: its id, its participant list and optional createdBy and createdAt values,
 * with times kept as strings. Each participant carries per-call flags and references, plus an
 * optional invitation and recording. Every class is marked for both kotlinx.serialization and
 * Moshi code generation, and the Moshi adapters read and write these property names as they stand.
 */
package com.telmelia.network.api.model.response.call

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class RoomResponse(
    val id: String,
    val participants: List<Participant>,
    val createdBy: String? = null,
    val createdAt: String? = null
) {
    /**
     * No nullable property here has a default, so every constructor argument must be passed
     * explicitly.
     */
    @Serializable
    @JsonClass(generateAdapter = true)
    data class Participant(
        val id: String,
        val identifier: String,
        val roomId: String?,
        val callSid: String?,
        val userId: String?,
        val isMuted: Boolean?,
        val onHold: Boolean?,
        val addedAt: String?,
        val removedAt: String?,
        val role: String?,
        val status: String?,
        val invitation: Invitation?,
        val isSpeaking: Boolean?,
        val coaching: String?,
        val recording: Recording?,
        val forwardedVia: String?,
        val forwardeeVia: String?
    ) {
        @Serializable
        @JsonClass(generateAdapter = true)
        data class Invitation(
            val fromParticipantId: String,
            val type: String? = null,
            val message: String? = null,
            val via: String? = null
        )

        @Serializable
        @JsonClass(generateAdapter = true)
        data class Recording(
            val callSid: String? = null,
            val recordingStartTime: String? = null,
            val recordingStatus: String? = null,
            val duration: String? = null,
            val conversationId: String? = null,
            val callId: String? = null
        )
    }
}
