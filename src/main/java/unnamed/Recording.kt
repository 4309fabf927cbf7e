/*
 * Serializable call recording details; each field is optional and becomes null when missing from
 * input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Recording(
    val callSid: String? = null,
    val recordingStartTime: String? = null,
    val recordingStatus: String? = null,
    val duration: String? = null,
    val conversationId: String? = null,
    val callId: String? = null
)
