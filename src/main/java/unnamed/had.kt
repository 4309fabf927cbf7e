/*
 * Serializable record of one call participant, with its room, call, user, mute and hold flags,
 * timing, role, status, invitation, coaching and recording.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field but id and identifier defaults to null, so JSON that omits them still decodes
 * instead of failing.
 */
@Serializable
data class Participant(
    val id: String,
    val identifier: String,
    val roomId: String? = null,
    val callSid: String? = null,
    val userId: String? = null,
    val isMuted: Boolean? = null,
    val onHold: Boolean? = null,
    val onSelfHold: Boolean? = null,
    val addedAt: String? = null,
    val removedAt: String? = null,
    val role: String? = null,
    val status: String? = null,
    val invitation: Invitation? = null,
    val isSpeaking: Boolean? = null,
    val coaching: String? = null,
    val recording: Recording? = null,
    val forwardedVia: String? = null,
    val forwardeeVia: String? = null
)
